// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads): a banner's width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** An inline adaptive banner: the given width, at most maxHeight dp high (and at least 50). */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, Math.max(50, Math.min(maxHeight, width)));
    }

    /** An inline adaptive banner for the current orientation: no higher than the screen's height. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        Configuration configuration = context.getResources().getConfiguration();
        return getInlineAdaptiveBannerAdSize(width, configuration.screenHeightDp);
    }
}
