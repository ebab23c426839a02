/*
 * Starts a widget ad load for a screen id behind a single gate: when a0_2.b() is false, it reports
 * USER_PREMIUM straight to q and stops. Otherwise it passes a pre_show event to p_2.a and launches
 * AdLoadCoroutine on the view's uiScope with a type-0 WidgetAdCallback2, so later failures and
 * shows take that callback's coroutine branches.
 */
package ad.render

import com.google.ik_sdk.analytics.p_2
import com.google.ik_sdk.ads4.a0_2
import com.google.ik_sdk.ads4.h_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/**
 * Pre-show flow for a widget ad (`loadAd`).
 */
internal suspend fun IKWidgetAdViewCore.preShowWidgetAd(screenId: String) {
    val t: String
    if (!a0_2.b()) {
        t = "loadAd"
        IKWidgetAdViewCore.d(t) { "loadAd: $screenId" }
        q?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    p_2.a("widget", "pre_show", screenId)

    val callback = WidgetAdCallback2(this, screenId, 0)
    h_2.a(uiScope) { AdLoadCoroutine(this@preShowWidgetAd, callback, screenId)() }
}
