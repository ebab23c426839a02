/*
 * Picks the size for an inline banner by converting a width in pixels to dp with the screen
 * density and asking AdMob for an inline adaptive size in the current orientation. A zero density
 * or any exception falls back to a 300x250 medium rectangle.
 */
package com.google.ik_sdk.admob

import android.content.Context

import com.google.android.gms.ads.AdSize
import com.google.ik_sdk.banner3.BannerAdLoader

import kotlinx.coroutines.CoroutineScope

internal class AdaptiveBannerSizeLambda(
    private val owner: BannerInlineAdLoader,
    private val context: Context,
    private val maxWidth: Int
) : suspend (CoroutineScope) -> AdSize {
    override suspend fun invoke(scope: CoroutineScope): AdSize {
        return try {
            val (screenWidthPixels, density) = BannerAdLoader.getScreenInfo(context)
            // Dividing by a zero density would give infinity, so this case returns the fixed size
            // early.
            if (density == 0f) {
                AdSize.MEDIUM_RECTANGLE
            } else {
                // A maxWidth of 10 or less counts as unset, so the full screen width is used. For
                // example, maxWidth 720 at density 2.0 gives 360 dp.
                val widthPixels = if (maxWidth > 10) maxWidth else screenWidthPixels
                val widthDp = (widthPixels / density).toInt()
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, widthDp)
            }
        } catch (e: Exception) {
            AdSize.MEDIUM_RECTANGLE
        }
    }
}
