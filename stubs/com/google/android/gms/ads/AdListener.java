// Stand-in for the Google Mobile Ads SDK (not served by any registry here):
// the banner's listener; AdView calls onAdLoaded once a load request is answered.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
