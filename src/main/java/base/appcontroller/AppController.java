package base.appcontroller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import base.classes.InAppPurchases;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The application: one Volley queue for the whole app, the billing helper that decides the pro
 * state, and the app open ad the splash shows to non-pro users.
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();
    private static final String APP_OPEN_AD_UNIT_ID = "test-app-open-ad-unit";

    /**
     * Set only by InAppPurchases, once billing reports a purchased pro item.
     */
    public static boolean isProVersion = false;
    public static InAppPurchases inAppPurchases;

    private static AppController mInstance;
    private static Context appContext;

    private RequestQueue mRequestQueue;
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd;

    /**
     * Told once the app open ad is dismissed, fails to show, or there is none to show.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        appContext = getApplicationContext();
        // On a device utilcode's own manifest provider does this; the app's manifest does not
        // declare it.
        Utils.init(this);
        inAppPurchases = new InAppPurchases(this);
        MobileAds.initialize(this);
        loadAd();
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    private void loadAd() {
        if (isLoadingAd || appOpenAd != null || isProVersion) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(this, APP_OPEN_AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
                Log.d(TAG, "App open ad loaded.");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoadingAd = false;
                Log.d(TAG, "App open ad failed to load: " + loadAdError.getMessage());
            }
        });
    }

    /**
     * Shows the loaded app open ad over the activity. A pro user gets no ad; without a loaded ad the
     * listener is told at once and a new ad is requested.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        if (isProVersion) {
            onShowAdCompleteListener.onShowAdComplete();
            return;
        }
        if (appOpenAd == null) {
            Log.d(TAG, "The app open ad is not ready yet.");
            onShowAdCompleteListener.onShowAdComplete();
            loadAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // An ad is shown only once, so the next show needs a new load.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onShowAdCompleteListener.onShowAdComplete();
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d(TAG, "App open ad failed to show: " + adError.getMessage());
                onShowAdCompleteListener.onShowAdComplete();
                loadAd();
            }
        });
        ad.show(activity);
    }
}
