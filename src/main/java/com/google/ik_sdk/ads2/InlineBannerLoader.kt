/*
 * Picks the Google Mobile Ads banner size for inline banners from a widget config read out of
 * AdRepository. getAdSize first checks cachedSize, the only state the class keeps, and otherwise
 * calls computeSize. computeSize finds the widget's size entry, either the first inline banner
 * widget or the one named by the key, and switches on its adType. Pixel sizes from the view or
 * screen are divided by the density from BannerAdLoader.getScreenInfo to get the dp values the
 * size factories take. A missing value, a zero, a failed call or an unknown type ends in
 * computeAdaptiveSize, which runs the inherited adaptiveBannerSize on Dispatchers.Default.
 */
package com.google.ik_sdk.ads2

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.ik_sdk.banner3.BannerAdLoader
import com.google.ik_sdk.cache.AdRepository
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves the inline banner size from the widget config. It keeps the size computed without a
 * widget key for later calls made without one.
 */
class InlineBannerLoader : InterstitialLoader() {

    /**
     * Null until the first keyless getAdSize call; later keyless calls return it without reading
     * the config again.
     */
    var cachedSize: AdSize? = null

    override fun getAdType(): String = "banner_inline"

    // The cached size is reused only when no widget key is given.
    override suspend fun getAdSize(
        context: Context,
        viewSize: IKSdkViewSize?,
        customSize: String?,
    ): AdSize? {
        // A blank key counts as no key here, so the cached size is reused; only a keyless call
        // fills the cache, so a size computed for a key is not reused without one.
        val newSize = if (cachedSize != null && customSize.isNullOrBlank()) {
            // A mutable property can't be smart-cast after the null check, so the elvis re-reads
            // it and computes a size only if it has become null since.
            cachedSize ?: computeSize(context = context, viewSize = viewSize, customSize = customSize)
        } else {
            computeSize(context = context, viewSize = viewSize, customSize = customSize).apply {
                if (customSize.isNullOrBlank()) cachedSize = this
            }
        }
        return newSize
    }

    private suspend fun computeSize(
        context: Context,
        viewSize: IKSdkViewSize?,
        customSize: String?,
    ): AdSize {
        // Only null selects the default widget; a blank key, which getAdSize treats as no key, is
        // still passed to findProdWidgetDetail.
        val size = if (customSize == null) {
            AdRepository.getInstance()?.getProdWidget()?.data
                ?.find { it.adFormat == IKAdFormat.BANNER_INLINE.value && it.adSize != null }?.adSize
        } else {
            AdRepository.getInstance()?.findProdWidgetDetail(customSize)?.adSize
        } ?: return computeAdaptiveSize(context = context, screenWidth = 0)
        return try {
            when (size.adType) {
                "adaptive" -> {
                    computeAdaptiveSize(context = context, screenWidth = 0)
                }

                "normal" -> {
                    computeNormalSize(
                        context = context,
                        screenWidth = 0
                    )
                }

                "view_size" -> {
                    // Both view sides are divided by density below, so a 1080 by 300 view at
                    // density 2.75 requests 392 by 109. If either side is zero or the block
                    // throws, the null falls through to the adaptive size.
                    val width = viewSize?.width ?: 0
                    val height = viewSize?.height ?: 0
                    if (width != 0 && height != 0) {
                        runCatching {
                            val screenInfo = BannerAdLoader.getScreenInfo(context)
                            val density = screenInfo.second.toFloat()
                            // A zero density returns the fixed BANNER size instead of dividing by
                            // zero.
                            if (density == 0.0f) {
                                AdSize.BANNER
                            } else {
                                AdSize.getInlineAdaptiveBannerAdSize(
                                    (width / density).toInt(),
                                    (height / density).toInt()
                                )
                            }
                        }.getOrNull()
                    } else {
                        null
                    } ?: computeAdaptiveSize(context = context, screenWidth = 0)
                }

                "view_width" -> {
                    // The view width goes to computeAdaptiveSize with no density step; a zero
                    // width gives the same call as the default case.
                    val width = viewSize?.width ?: 0
                    if (width == 0) {
                        computeAdaptiveSize(context = context, screenWidth = 0)
                    } else {
                        computeAdaptiveSize(context = context, screenWidth = width)
                    }
                }

                "manual_width" -> {
                    val width = size.width ?: 0
                    if (width == 0) {
                        computeAdaptiveSize(context = context, screenWidth = 0)
                    } else {
                        runCatching {
                            val screenInfo = BannerAdLoader.getScreenInfo(context)
                            // Very small configured widths fall back to the screen width.
                            val screenWidth = if (width <= 10) {
                                screenInfo.first.toInt()
                            } else {
                                width
                            }
                            // Only the screen-width fallback is divided by density: 1080 pixels at
                            // density 3 gives 360, while a configured width of 320 is passed as
                            // is.
                            val density = screenInfo.second.toFloat()
                            if (density == 0.0f) {
                                AdSize.BANNER
                            } else {
                                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                                    context,
                                    if (width <= 10) (screenWidth / density).toInt() else screenWidth
                                )
                            }
                        }.getOrNull() ?: computeAdaptiveSize(context = context, screenWidth = 0)
                    }
                }

                "manual_height" -> {
                    // The configured height is used as given, while the width is the screen width
                    // in dp, so a 1080-pixel screen at density 3 with height 250 requests 360 by
                    // 250.
                    val height = size.height ?: 0
                    if (height == 0) {
                        computeAdaptiveSize(context = context, screenWidth = 0)
                    } else {
                        runCatching {
                            val screenInfo = BannerAdLoader.getScreenInfo(context)
                            val density = screenInfo.second.toFloat()
                            if (density == 0.0f) {
                                AdSize.BANNER
                            } else {
                                AdSize.getInlineAdaptiveBannerAdSize(
                                    (screenInfo.first.toInt() / density).toInt(),
                                    (height)
                                )
                            }
                        }.getOrNull() ?: computeAdaptiveSize(context = context, screenWidth = 0)
                    }
                }

                "manual" -> {
                    // Both configured sides are used as given with no density step. A throw here
                    // has no runCatching and is caught by the outer try.
                    val width = size.width ?: 0
                    val height = size.height ?: 0
                    if (width == 0 || height == 0) {
                        computeAdaptiveSize(context = context, screenWidth = 0)
                    } else {
                        AdSize.getInlineAdaptiveBannerAdSize(width, height)
                    }
                }

                "manual_height_with_ad_width" -> {
                    // Mixes the configured height, used as given, with the view's width divided by
                    // density.
                    val height = size.height ?: 0
                    val width = viewSize?.width ?: 0
                    if (height == 0 || width == 0) {
                        computeAdaptiveSize(context = context, screenWidth = 0)
                    } else {
                        runCatching {
                            val screenInfo = BannerAdLoader.getScreenInfo(context)
                            val density = screenInfo.second.toFloat()
                            if (density == 0.0f) {
                                AdSize.BANNER
                            } else {
                                AdSize.getInlineAdaptiveBannerAdSize(
                                    (width / density).toInt(),
                                    (height)
                                )
                            }
                        }.getOrNull() ?: computeAdaptiveSize(context = context, screenWidth = 0)
                    }
                }

                else -> computeAdaptiveSize(context = context, screenWidth = 0)
            }
        } catch (e: Exception) {
            // Any exception thrown inside the when falls back to the adaptive size, so computeSize
            // still returns a size.
            computeAdaptiveSize(context = context, screenWidth = 0)
        }
    }

    private suspend fun computeAdaptiveSize(context: Context, screenWidth: Int): AdSize {
        // Runs the inherited helper on the Default dispatcher rather than on the caller's thread.
        return withContext(Dispatchers.Default) {
            adaptiveBannerSize(context, screenWidth)
        }
    }

    private suspend fun computeNormalSize(context: Context, screenWidth: Int): AdSize {
        // The same dispatcher switch for the inherited normalBannerSize, reached only by the
        // "normal" type.
        return withContext(Dispatchers.Default) {
            normalBannerSize(context, screenWidth)
        }
    }
}
