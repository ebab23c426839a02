/*
 * Tries to show a fallback ad in a widget. It looks up a config entry by the requested format,
 * renames the widget's current screen after that entry, and wraps the caller's listener in a
 * DelegatingWidgetAdListener. It then checks visibility, whether the entry exists and whether it
 * is enabled. Finally it hands off to the loader that matches the entry's own ad-format string.
 * After wrapping, every failure goes through the wrapper rather than the raw callback.
 */
package ad.render

import android.view.View
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.banner3.AdCollapseController
import com.google.ik_sdk.banner3.AdLoadController
import com.google.ik_sdk.banner3.BannerController
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.nativead.NativeAdController2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import ad.render.InterstitialAdListener as AdShowCallback
import kotlinx.coroutines.Dispatchers

/**
 * Failures that happen before the wrapper exists (the premium case) reach the raw callback.
 * Failures after that point go through wrappedListener, which carries backupNameHit and adFormat.
 */
internal suspend fun bannerAdShowRoutine(
    widgetCore: IKWidgetAdViewCore,
    callback: AdShowCallback?,
    adFormat: IKAdFormat,
    screenName: String,
) {
    // A false result means the user is premium.
    if (!PremiumChecker.isPremium()) {
        IKWidgetAdViewCore.logDebug("loadAdCoreB1") { "${adFormat}  $screenName - User is premium" }
        // Because the callback is nullable, a null callback ends the premium case without any
        // notification.
        callback?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    // This stays null for any format other than BANNER_INLINE, MREC and BANNER_COLLAPSE. Such
    // formats end with NO_SCREEN_ID_AD unless the widget is GONE.
    var prodWidgetDetail: IKSdkProdWidgetDetailDto? = null

    // Screen-specific backup first, then the shared backup for the format.
    when (adFormat) {
        IKAdFormat.BANNER_INLINE, IKAdFormat.MREC -> {
            // Example: screenName "home" with MREC tries "home_bup_inline" first, then
            // "backup_banner_inline". If there is no repository instance, both lookups yield null.
            prodWidgetDetail = AdConfigRepository.instanceOrNull()?.findProdWidgetDetail("${screenName}_bup_inline")
            if (prodWidgetDetail == null) {
                prodWidgetDetail = AdConfigRepository.instanceOrNull()?.findProdWidgetDetail("backup_banner_inline")
            }
        }
        IKAdFormat.BANNER_COLLAPSE -> {
            prodWidgetDetail = AdConfigRepository.instanceOrNull()?.findProdWidgetDetail("${screenName}_bup_cl")
            if (prodWidgetDetail == null) {
                prodWidgetDetail = AdConfigRepository.instanceOrNull()?.findProdWidgetDetail("backup_banner_cl")
            }
        }
        else -> {}
    }

    // When no entry was found, this name is used for logging and tracking even though the routine
    // then fails.
    val backupNameHit = prodWidgetDetail?.screenName ?: "backup_banner"

    IKWidgetAdViewCore.logDebug("loadAdCoreB1") { "${adFormat}  $backupNameHit - Try backup banner Ad" }
    // The name is set before any check, so the widget keeps this name even on the failure paths
    // below.
    widgetCore.currentScreenName = backupNameHit

    AdEventTracker.trackAdAction("widget", "pre_show", backupNameHit)

    val wrappedListener = DelegatingWidgetAdListener(
        widget = widgetCore,
        delegate = callback,
        screenName = backupNameHit,
        adFormat = adFormat,
    )

    // Only GONE is rejected here, not INVISIBLE. This check runs before the config checks, so a
    // GONE widget reports VIEW_GROUP_NOT_VISIBLE even when the config is missing.
    if (widgetCore.visibility == View.GONE) {
        wrappedListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
        return
    }

    if (prodWidgetDetail == null) {
        wrappedListener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        return
    }

    // enable is a nullable Boolean, and a null value counts as disabled.
    if (prodWidgetDetail.enable != true) {
        wrappedListener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        return
    }

    // Old ad views are cleared only after every check has passed, so a failed attempt leaves the
    // previous content in place.
    widgetCore.adViewLayout?.removeAllViews()

    IKWidgetAdViewCore.logDebug("loadAdCoreB1") { "${adFormat}  $backupNameHit - Start show ad - $prodWidgetDetail" }

    // The entry's own format string, compared against each enum's value, picks the loader, not the
    // requested adFormat. Example: an MREC request whose entry holds the BANNER value loads a
    // plain banner.
    when (prodWidgetDetail.adFormat) {
        IKAdFormat.BANNER.value -> {
            IKWidgetAdViewCore.updateAdFormat(widgetCore, IKAdFormat.BANNER)
            AdEventTracker.trackAdAction("banner", "pre_show", backupNameHit)

            BannerController.loadBanner(
                nameHit = backupNameHit,
                view = widgetCore,
                detail = prodWidgetDetail,
                listener = WidgetAdListener(
                    adView = widgetCore,
                    detail = prodWidgetDetail,
                    handler = wrappedListener,
                    screenName = backupNameHit,
                    kind = 0,
                ),
            )
        }
        IKAdFormat.BANNER_INLINE.value, IKAdFormat.MREC.value -> {
            // MREC entries are recorded as BANNER_INLINE.
            IKWidgetAdViewCore.updateAdFormat(widgetCore, IKAdFormat.BANNER_INLINE)
            AdEventTracker.trackAdAction("banner_inline", "pre_show", backupNameHit)

            AdLoadController.load(
                nameHit = backupNameHit,
                view = widgetCore,
                detail = prodWidgetDetail,
                listener = WidgetAdListener(
                    adView = widgetCore,
                    detail = prodWidgetDetail,
                    handler = wrappedListener,
                    screenName = backupNameHit,
                    kind = 1,
                ),
            )
        }
        IKAdFormat.BANNER_COLLAPSE.value -> {
            IKWidgetAdViewCore.updateAdFormat(widgetCore, IKAdFormat.BANNER_COLLAPSE)
            AdEventTracker.trackAdAction("banner_collapse", "pre_show", backupNameHit)

            AdCollapseController.load(
                nameHit = backupNameHit,
                view = widgetCore,
                detail = prodWidgetDetail,
                callback = DelegatingWidgetAdListener(
                    widget = widgetCore,
                    delegate = wrappedListener,
                    screenName = backupNameHit,
                    adFormat = IKAdFormat.BANNER_COLLAPSE,
                ),
            )
        }
        IKAdFormat.NATIVE.value -> {
            // This branch neither updates the format nor tracks pre_show here; it passes
            // everything to showNativeAd.
            IKWidgetAdViewCore.showNativeAd(widgetCore, backupNameHit, wrappedListener, prodWidgetDetail)
        }
        IKAdFormat.NATIVE_BANNER.value -> {
            IKWidgetAdViewCore.updateAdFormat(widgetCore, IKAdFormat.NATIVE_BANNER)
            AdEventTracker.trackAdAction("native", "pre_show", backupNameHit)

            widgetCore.setNativeTemplate(IKNativeTemplate.BANNER_LAYOUT)
            val adLayout = widgetCore.mAdLayout ?: IKWidgetAdViewCore.createAdLayout(widgetCore)
            if (adLayout == null) {
                val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                // The failure is tracked as a native show_failed event with its code and message
                // before the listener hears of it.
                AdEventTracker.trackAdAction(
                    "native",
                    "show_failed",
                    backupNameHit,
                    "error_code" to error.code.toString(),
                    "message" to error.message,
                )
                wrappedListener.onAdShowFail(error)
                return
            }

            widgetCore.mAdLayout = adLayout

            NativeAdController2.load(
                nameHit = backupNameHit,
                view = widgetCore,
                adLayout = adLayout,
                detail = prodWidgetDetail,
                listener = WidgetAdListener(
                    adView = widgetCore,
                    detail = prodWidgetDetail,
                    handler = wrappedListener,
                    screenName = backupNameHit,
                    kind = 2,
                ),
            )
        }
        else -> {
            IKWidgetAdViewCore.logDebug("loadAdCoreB1") { "${adFormat}  $backupNameHit - No data" }
            // This is the only failure reported on the Main dispatcher through uiScope; the other
            // failures are reported directly in the caller's context.
            CoroutineUtils.launchOnDispatcher(widgetCore.uiScope, Dispatchers.Main) {
                wrappedListener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_DATA))
            }
        }
    }
}
