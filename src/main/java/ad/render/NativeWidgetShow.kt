package ad.render

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.nativead.NativeAdController2

/**
 * The widget's native show for [screenId] (config [detail]): the same steps as the native-banner
 * branch of [AdLoadCoroutine] with the widget's own template, reporting to [listener] (kind 2).
 * The widget's shimmer shows while the ad loads (until the ad's show takes it away).
 */
internal suspend fun IKWidgetAdViewCore.Companion.showNativeAd(
    core: IKWidgetAdViewCore,
    screenId: String,
    listener: InterstitialAdListener,
    detail: IKSdkProdWidgetDetailDto,
) {
    updateAdFormat(core, IKAdFormat.NATIVE)
    AdEventTracker.trackAdAction("native", "pre_show", screenId)
    if (core.enableShimmer) {
        core.p?.visibility = View.VISIBLE
        ShimmerLoadingCoroutine(core, IKAdFormat.NATIVE)(core.uiScope)
    }
    // The layout is kept on the widget so later shows reuse it.
    val adLayout = core.mAdLayout ?: createAdLayout(core)
    core.mAdLayout = adLayout
    NativeAdController2.showAd(screenId, core, adLayout, detail, WidgetAdListener2(core, detail, listener, screenId, 2))
}
