/*
 * Picks an inline adaptive banner size for the current orientation from a pixel width, falling
 * back to a medium rectangle when the density is zero or any step throws.
 */
package com.google.ik_sdk.ads2

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.ik_sdk.banner3.BannerAdLoader

internal class AdaptiveBannerSizeCoroutine(
    private val loader: InlineBannerLoader,
    private val context: Context,
    private val maxWidth: Int
) {

    fun compute(): AdSize {
        return try {
            val metrics = BannerAdLoader.getScreenInfo(context)
            val (screenWidthPx, density) = metrics
            if (density == 0f) return AdSize.MEDIUM_RECTANGLE

            // Widths of 10 or less fall back to the screen width
            val width = maxWidth.takeIf { it > 10 } ?: screenWidthPx
            // Converts pixels to dp and truncates, so 1080 px at density 2.75 gives 392.7 and then
            // 392 dp.
            val widthDp = (width / density).toInt()

            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, widthDp)
        } catch (_: Exception) {
            AdSize.MEDIUM_RECTANGLE
        }
    }
}
