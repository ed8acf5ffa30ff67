// Stand-in for Google Mobile Ads' AdSize: ad services can't be had here. An anchored banner is
// 50 dp high, 90 dp from 728 dp wide.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    /** In dp. */
    public int getHeight() {
        return height;
    }
}
