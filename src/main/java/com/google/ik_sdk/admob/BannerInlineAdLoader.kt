/*
 * Works out the AdMob AdSize for an inline banner. getAdSize either reuses a cached result or
 * calls loadAdSize, which looks up a configured IKAdSizeDto through findAdSize and branches on its
 * adType string. Each branch combines the dto's width or height, the caller's IKSdkViewSize and
 * the density from getDisplayMetrics into an inline adaptive size. Missing config, zero
 * dimensions, an unknown type or a thrown exception fall back to getAdaptiveSize with width 0, and
 * a zero density gives MEDIUM_RECTANGLE. cachedAdSize is the only state held here, and only
 * label-less calls write it.
 */
package com.google.ik_sdk.admob

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.ik_sdk.cache.AdRepository
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerInlineAdLoader : AdLabelTrace() {

    /**
     * Nothing here clears this field, so once it is set, label-less calls keep returning that
     * first computed size for the life of the loader.
     */
    private var cachedAdSize: AdSize? = null

    override fun getFormat() = "banner_inline"

    override suspend fun getAdSize(context: Context, adSize: IKSdkViewSize?, adLabel: String?): AdSize {

        // without a label the size from an earlier call is reused
        if (cachedAdSize != null && adLabel.isNullOrBlank()) {
            return cachedAdSize ?: loadAdSize(adLabel, context, adSize)
        }

        val size = loadAdSize(adLabel, context, adSize)
        // Only a call without a label fills the cache, so a later call without a label reuses the
        // size from the prod widget lookup.
        if (adLabel.isNullOrBlank()) cachedAdSize = size
        return size
    }

    private suspend fun loadAdSize(adLabel: String?, context: Context, adSize: IKSdkViewSize?): AdSize {
        // When no dto is found, including when AdRepository.getInstance() gives null, the adaptive
        // size with width 0 is returned before any adType branch runs.
        val inlineAd = findAdSize(adLabel) ?: return getAdaptiveSize(context, 0)

        val resultSize: AdSize? = try {
            when (inlineAd.adType) {
                "view_width" -> {
                    // A null adSize and a width of 0 both lead to adaptive width 0. Any other
                    // width goes to getAdaptiveSize as it is, with no density scaling.
                    val realWidth = adSize?.width ?: 0
                    if (realWidth == 0) {
                        getAdaptiveSize(context, 0)
                    } else {
                        getAdaptiveSize(context, realWidth)
                    }
                }

                "manual_width" -> {
                    val width = inlineAd.width ?: 0
                    if (width == 0) {
                        getAdaptiveSize(context, 0)
                    } else {
                        // runCatching turns any failure in getDisplayMetrics or the AdSize call
                        // into null, and the elvis at the end of this block maps that null to
                        // adaptive width 0.
                        runCatching {
                            getDisplayMetrics(context)
                                .run {
                                    val density = second.toFloat()
                                    // safe width
                                    val widthResize = (if (width <= 10) first else width)
                                    // A zero density would make the float division yield Infinity,
                                    // and its toInt() is Int.MAX_VALUE, so MEDIUM_RECTANGLE is
                                    // returned instead.
                                    if (density == 0f) AdSize.MEDIUM_RECTANGLE
                                    else AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                                        context, if (width <= 10) (widthResize / density).toInt() else width
                                    )
                                }
                        }.getOrNull() ?: getAdaptiveSize(context, 0)
                    }
                }

                "manual_height" -> {
                    val height = inlineAd.height ?: 0
                    if (height == 0) {
                        getAdaptiveSize(context, 0)
                    } else {
                        runCatching {
                            getDisplayMetrics(context)
                                .run {
                                    val density = second.toFloat()
                                    // The width comes from first divided by density, and the
                                    // configured height is passed unscaled as the maximum height.
                                    if (density == 0f) AdSize.MEDIUM_RECTANGLE
                                    else AdSize.getInlineAdaptiveBannerAdSize(
                                        (first / density).toInt(), height
                                    )
                                }
                        }.getOrNull() ?: getAdaptiveSize(context, 0)
                    }
                }

                // width, height
                "manual" -> {
                    val width = inlineAd.width ?: 0
                    val height = inlineAd.height ?: 0
                    // Both dto values go unscaled to getInlineAdaptiveBannerAdSize. This branch
                    // has no runCatching, so a throw here is caught by the outer catch.
                    if (width == 0 || height == 0) getAdaptiveSize(context, 0)
                    else AdSize.getInlineAdaptiveBannerAdSize(width, height)
                }

                "adaptive" -> {
                    getAdaptiveSize(context, 0)
                }

                "normal" -> {
                    getNormalSize(context, 0)
                }

                "view_size" -> {
                    val widthResize = adSize?.width ?: 0
                    val heightResize = adSize?.height ?: 0
                    if (widthResize == 0 || heightResize == 0) {
                        getAdaptiveSize(context, 0)
                    } else {
                        runCatching {
                            getDisplayMetrics(context)
                                .run {
                                    val density = second.toFloat()
                                    // Both caller dimensions are divided by density. For example,
                                    // 720 by 300 at density 2.0 gives an inline size of 360 by
                                    // 150.
                                    if (density == 0f) AdSize.MEDIUM_RECTANGLE
                                    else AdSize.getInlineAdaptiveBannerAdSize(
                                        (widthResize / density).toInt(), (heightResize / density).toInt()
                                    )
                                }
                        }.getOrNull() ?: getAdaptiveSize(context, 0)
                    }
                }

                "manual_height_with_ad_width" -> {
                    val height = inlineAd.height ?: 0
                    val width = adSize?.width ?: 0

                    if (height == 0 || width == 0) {
                        getAdaptiveSize(context, 0)
                    } else {
                        runCatching {
                            getDisplayMetrics(context)
                                .run {
                                    val density = second.toFloat()
                                    // Only the caller's width is scaled by density. The configured
                                    // height is used as given.
                                    if (density == 0f) AdSize.MEDIUM_RECTANGLE
                                    else AdSize.getInlineAdaptiveBannerAdSize((width / density).toInt(), height)
                                }
                        }.getOrNull() ?: getAdaptiveSize(context, 0)
                    }
                }

                else -> null
            }
        } catch (e: Exception) {
            // Exceptions raised outside the inner runCatching blocks, such as one from the manual
            // branch, end here with adaptive width 0.
            return getAdaptiveSize(context, 0)
        }

        // unknown ad types fall back to the adaptive size
        return resultSize ?: getAdaptiveSize(context, 0)
    }

    // without an id the first inline banner size of the prod widget is used
    private suspend fun findAdSize(adId: String?): IKAdSizeDto? {
        // This returns null when getInstance() gives null or when no matching widget or size
        // exists. A blank but non-null id still goes to findProdWidgetDetail.
        return AdRepository.getInstance()
            ?.let { repository ->
                if (adId == null) {
                    repository.getProdWidget()
                        ?.data
                        ?.find { it.adFormat == IKAdFormat.BANNER_INLINE.value && it.adSize != null }
                        ?.adSize
                } else {
                    repository.findProdWidgetDetail(adId)
                        ?.adSize
                }
            }
    }

    /**
     * Both helpers compute on Dispatchers.Default and resume the caller with the result.
     * loadAdSize always passes width 0 to getNormalSize.
     */
    private suspend fun getAdaptiveSize(context: Context, width: Int): AdSize =
        withContext(Dispatchers.Default) { adaptiveBannerSize(context, width) }

    private suspend fun getNormalSize(context: Context, width: Int): AdSize =
        withContext(Dispatchers.Default) { inlineBannerSize(context, width) }
}
