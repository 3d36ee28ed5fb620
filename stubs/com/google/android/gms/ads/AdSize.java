// Stand-in for the Google Mobile Ads SDK (not served by any registry here):
// a banner size in dp. The adaptive size is the given width with a standard banner height
// (50dp, or 90dp from a tablet width of 728dp).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
