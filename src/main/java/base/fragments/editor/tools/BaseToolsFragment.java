/*
 * Shared base for the editor tool screens. It inflates the layout that each subclass names and
 * sets up the bottom bar's title, cross button and proceed button with listeners the subclass
 * supplies. It can also request an interstitial ad in the background.
 */
package base.fragments.editor.tools;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import base.fragments.BaseFragment;
import base.views.BottomActions;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elrodex.photo.editor.photo.effects.filters.R;

public abstract class BaseToolsFragment extends BaseFragment {

    /**
     * Assigned in onCreateView. setBottomActions looks the bar up inside it, so that method must
     * run after inflation, for example from onViewCreated.
     */
    protected View view;
    BottomActions bottomActions;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    /**
     * The returned layout must contain a view with id bottomActions, or setBottomActions will get
     * null from findViewById.
     */
    protected abstract int getLayoutId();

    protected void setBottomActions(String title, View.OnClickListener proceedClick, View.OnClickListener crossClick) {
        bottomActions = view.findViewById(R.id.bottomActions);

        bottomActions.setTitle(title);
        bottomActions.showCrossButton(true);
        bottomActions.showProceedButton(true);
        bottomActions.setCrossClickListener(crossClick);
        bottomActions.setOnProceedClickListener(proceedClick);
    }

    /**
     * Stays null until a load succeeds. Only the loaded callback assigns it, so a failed load
     * leaves whatever value it held before.
     */
    protected InterstitialAd interstitialAd;

    protected void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs asynchronously, so this method returns before the ad is available.
        InterstitialAd.load(context,getResources().getString(R.string.Interstitial_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
            }
        });
    }


}
