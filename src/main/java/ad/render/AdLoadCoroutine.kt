/*
 * Loads and shows an ad in a widget view for one screen id, as a suspend step. It rejects a gone
 * view, then fetches the screen's widget config on Dispatchers.IO and awaits it, then rejects a
 * null or disabled config. Each rejection is reported once through listener.onAdShowFail and ends
 * the call. On success it empties adViewLayout and picks a controller by adFormat, handing it a
 * callback wrapper around the same listener. A format that matches no branch leaves the layout
 * cleared and tells the listener nothing.
 */
package ad.render

import android.view.View

import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.banner3.AdCollapseController
import com.google.ik_sdk.banner3.AdLoadController
import com.google.ik_sdk.banner3.BannerController
import com.google.ik_sdk.nativead.NativeAdController2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Load quảng cáo cho widget:
 *  - check visibility (`VIEW_GROUP_NOT_VISIBLE`)
 *  - `await` lấy cấu hình widget từ [AdFailureCoroutine] trên IO
 *  - check `dto == null` (`NO_SCREEN_ID_AD`) / `enable != true` (`DISABLE_SHOW`)
 *  - clear adViewLayout + show theo ad format; format khác thì không làm gì
 */
internal class AdLoadCoroutine(
    private val core: IKWidgetAdViewCore,
    private val listener: InterstitialAdListener,
    private val screenId: String,
) {
    suspend operator fun invoke() {
        val c = core
        // Only GONE is rejected here, so an INVISIBLE view still goes on to load.
        if (c.visibility == View.GONE) {
            IKWidgetAdViewCore.showLog("loadAd") { "screenId: $screenId, gone view" }
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
            return
        }

        // Calling async on IO and awaiting it at once suspends this coroutine until the fetch
        // returns, which keeps the fetch off the caller's thread, and the code after it then runs
        // in the caller's context again.
        val wdScreen = c.uiScope.async(Dispatchers.IO) {
            prodWidgetDetailFetcher(screenId)
        }.await()

        if (wdScreen == null) {
            IKWidgetAdViewCore.showLog("loadAd") { "$screenId error" }
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        } else if (wdScreen.enable != true) {
            IKWidgetAdViewCore.showLog("loadAd") { "$screenId disable" }
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        // The layout is cleared only after every check has passed, so a rejected load leaves the
        // views already shown in place.
        c.adViewLayout?.removeAllViews()

        IKWidgetAdViewCore.showLog("loadAd") { "AdId:${wdScreen.adId} AdFormat:${wdScreen.adFormat} maxRequest:${wdScreen.maxRequest}" }

        // The match is on the raw format value, so an unknown value shows nothing and fires no
        // callback.
        when (wdScreen.adFormat) {
            IKAdFormat.NATIVE.value -> {
                IKWidgetAdViewCore.showNativeAd(c, screenId, listener, wdScreen)
            }
            IKAdFormat.NATIVE_BANNER.value -> {
                IKWidgetAdViewCore.updateAdFormat(c, IKAdFormat.NATIVE_BANNER)
                AdEventTracker.track("native", "pre_show", screenId)
                c.nativeTemplate = IKNativeTemplate.BANNER_LAYOUT
                // The cached mAdLayout is reused if there is one, otherwise a new one is created.
                // If creation also gives null, the show fails with VIEW_GROUP_NULL, which is
                // tracked as native show_failed before the listener is told.
                val mAdLayout = c.mAdLayout
                    ?: IKWidgetAdViewCore.createAdLayout(c)
                if (mAdLayout == null) {
                    val err = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                    AdEventTracker.track(
                        "native",
                        "show_failed",
                        screenId,
                        "error_code" to "${err.code}",
                        "message" to err.message,
                    )
                    listener.onAdShowFail(err)
                    return
                }
                // The layout is stored so that later loads reuse it instead of creating another.
                c.mAdLayout = mAdLayout
                NativeAdController2.showAd(
                    screenId,
                    c,
                    mAdLayout,
                    wdScreen,
                    WidgetAdListener2(c, wdScreen, listener, screenId, 2),
                )
            }
            // MREC shares the inline-banner path and is recorded as BANNER_INLINE.
            IKAdFormat.MREC.value, IKAdFormat.BANNER_INLINE.value -> {
                IKWidgetAdViewCore.updateAdFormat(c, IKAdFormat.BANNER_INLINE)
                AdEventTracker.track("banner_inline", "pre_show", screenId)
                AdLoadController.showAd(
                    screenId,
                    c,
                    wdScreen,
                    WidgetAdListener2(c, wdScreen, listener, screenId, 1),
                )
            }
            IKAdFormat.BANNER_COLLAPSE.value -> {
                IKWidgetAdViewCore.updateAdFormat(c, IKAdFormat.BANNER_COLLAPSE)
                AdEventTracker.track("banner_collapse", "pre_show", screenId)
                // Unlike the other banner paths, the collapse path gets an AdLoadCallback instead
                // of a WidgetAdListener2.
                AdCollapseController.showAd(screenId, c, wdScreen, AdLoadCallback(c, listener, screenId, 0))
            }
            IKAdFormat.BANNER.value -> {
                IKWidgetAdViewCore.updateAdFormat(c, IKAdFormat.BANNER)
                AdEventTracker.track("banner", "pre_show", screenId)
                BannerController.showAd(
                    screenId,
                    c,
                    wdScreen,
                    WidgetAdListener2(c, wdScreen, listener, screenId, 0),
                )
            }
        }
    }
}
