/*
 * Base activity that loads banner ads into the adView field. It loads either an adaptive banner
 * sized to a container's width or a banner already declared in the layout.
 */
package base.activities;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.elrodex.photo.editor.photo.effects.filters.R;

public class AdsActivity extends AppCompatActivity{

    protected String TAG = "AdmobStatus";

    protected AdView adView;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    protected void loadBanner(FrameLayout frameLayout) {
        // A new AdView is built on every call, and the container is cleared before it is added.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.Adaptive_Banner_ID));
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        AdSize adSize = getAdSize(frameLayout);
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Requires the current layout to contain a view with id adView.
     */
    protected void loadLargeBanner() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize(FrameLayout frameLayout) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = frameLayout.getWidth();

        // A container that has not been laid out yet reports width 0, so the full screen width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The SDK expects the width in dp. Example: 1080 px at density 2.75 gives 392.7, which
        // truncates to 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}
