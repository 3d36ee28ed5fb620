// Stand-in for the Google Mobile Ads SDK (not served by any registry here):
// every load succeeds at once (onAdLoaded posted on the main thread); show() posts the
// shown/impression/dismissed events at once, so a callback set right after show() still hears them.
// As with the real SDK, an ad shows once and expires an hour after its load: show() then posts
// onAdFailedToShowFullScreenContent instead.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    private static final long LIFETIME_MS = 60 * 60 * 1000;

    private final long loadedAt = SystemClock.elapsedRealtime();
    private boolean shown;
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        boolean fails = shown || SystemClock.elapsedRealtime() - loadedAt > LIFETIME_MS;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (fails) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has expired or was already shown."));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
