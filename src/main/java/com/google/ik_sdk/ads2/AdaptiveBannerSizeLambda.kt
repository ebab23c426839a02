/*
 * Computes an inline adaptive banner size from screen width and density, falling back to a medium
 * rectangle when density is zero or any exception is thrown.
 */
package com.google.ik_sdk.ads2

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.ik_sdk.banner3.BannerAdLoader

public class AdaptiveBannerSizeLambda(private val helper: InlineBannerLoader, private val context: Context, private val maxWidth: Int) {

    public suspend fun compute(): AdSize {
        try {
            val widthAndDensity = BannerAdLoader.getScreenInfo(context)
            val data = widthAndDensity.first
            val density = widthAndDensity.second
            if (density == 0f) { return AdSize.MEDIUM_RECTANGLE }
            // Uses maxWidth when above 10, else the screen width, divided by density and floored
            // at 300; e.g. 1080 / 2.75 gives 392.
            val size = ((if (maxWidth > 10) maxWidth else data) / density).toInt().let { if (it < 300) 300 else it }
            return AdSize.getInlineAdaptiveBannerAdSize(size, 250)
        } catch (e: Exception) {
            return AdSize.MEDIUM_RECTANGLE
        }
    }
}
