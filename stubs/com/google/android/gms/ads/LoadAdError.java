// Stand-in for the Google Mobile Ads SDK (not served by any registry here):
// the error given to load failure callbacks (never sent: every load succeeds).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
