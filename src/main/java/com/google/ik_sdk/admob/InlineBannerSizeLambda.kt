package com.google.ik_sdk.admob

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.ik_sdk.banner3.BannerAdLoader
import kotlin.math.max

/**
 * Inline banner ad size lambda function.
 *
 * Calculates the adaptive banner ad size for inline banner ads based on screen width.
 *
 * @param owner The BannerInlineAdLoader instance
 * @param context The application context
 * @param adWidthPixels The ad width in pixels
 */
internal class InlineBannerSizeLambda(
    private val owner: BannerInlineAdLoader,
    private val context: Context,
    private val adWidthPixels: Int
) {

    /**
     * Invokes the inline banner size calculation.
     *
     * @return The calculated ad size
     */
    operator fun invoke(): AdSize {
        return try {
            val screenInfo = BannerAdLoader.getScreenInfo(context)
            val screenWidthPx = screenInfo.first
            val density = screenInfo.second

            // A zero density would make the division below infinite, so the 300x250 medium
            // rectangle is used.
            if (density == 0f) return AdSize.MEDIUM_RECTANGLE

            // Widths of 10 px or less fall back to the screen width
            val computedWidth = (if (adWidthPixels > 10) adWidthPixels else screenWidthPx) / density
            // Width never drops below 300 dp, and height is capped at 250.
            val adWidth = max(300, computedWidth.toInt())
            AdSize.getInlineAdaptiveBannerAdSize(adWidth, 250)
        } catch (e: Exception) {
            // Any failure while measuring falls back to the fixed 300x250 size.
            AdSize.MEDIUM_RECTANGLE
        }
    }
}
