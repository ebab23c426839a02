/*
 * Runs a chain of checks before handing a widget view to the native ad controller for a
 * NATIVE_FULL or NATIVE ad config. Each failed check ends the call after reporting an IKAdError
 * through a type-1 WidgetAdCallback2, which clears the view's c flag and forwards the error to q.
 * Passing every check clears the ad container, inflates the loading layout if one is set, fixes
 * mAdLayout and launches b4_2 on the controller's scope with Dispatchers.Default.
 */
package ad.render

import android.view.LayoutInflater
import android.view.View
import com.google.ik_sdk.analytics.p_2
import com.google.ik_sdk.cache.l1_2
import com.google.ik_sdk.ads4.a0_2
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.h_2
import com.google.ik_sdk.nativead.b4_2
import com.google.ik_sdk.nativead.c3_2
import com.google.ik_sdk.nativead.j4_2
import com.google.ik_sdk.nativead.k4_2
import com.google.ik_sdk.nativead.z3_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers

/**
 * Fullscreen widget ad load flow (`loadAdFS`).
 */
internal suspend fun IKWidgetAdViewCore.loadWidgetAd(screenId: String) {
    if (!a0_2.b()) {
        IKWidgetAdViewCore.d("loadAdFS") { "loadAdFS" }
        // This early exit calls q directly, so unlike the later failures it neither clears c nor
        // sends a show_failed event.
        q?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    p_2.a("widget", "ad_placement", screenId)

    val callback = WidgetAdCallback2(this, screenId, 1)

    // Only load if the view is visible.
    if (visibility == View.GONE) {
        callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
        return
    }

    // Prefer a NATIVE_FULL-format ad; fall back to plain NATIVE.
    var screenIdMap: IKSdkProdWidgetDetailDto? = l1_2.a()
        ?.a(IKAdFormat.NATIVE_FULL, screenId)
    // A screen id configured only for NATIVE is still served; a null l1_2.a() also reaches this
    // second lookup, which then stays null and ends in NO_SCREEN_ID_AD.
    if (screenIdMap == null) {
        screenIdMap = l1_2.a()
            ?.a(IKAdFormat.NATIVE, screenId)
    }

    if (screenIdMap == null) {
        callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        return
    }

    // A null enable counts as disabled, not only false.
    if (screenIdMap.enable != true) {
        callback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        return
    }

    adViewLayout?.removeAllViews()

    // -1 means no loading layout; otherwise p is emptied and the layout inflated into it, attached
    // because the third argument is true.
    if (mLoadingAdLayout != -1) {
        p?.removeAllViews()
        LayoutInflater.from(context).inflate(mLoadingAdLayout, p, true)
    }

    // Analytics: pre-show for the native-full widget path.
    p_2.a(
        "native_full",
        "pre_show",
        screenId
    )

    // A null result fails with VIEW_GROUP_NULL, sending a native_full show_failed event before the
    // callback sends its own widget one; a non-null result is stored back so later loads skip f.
    val resolvedLayout = mAdLayout ?: IKWidgetAdViewCore.f(this)
    if (resolvedLayout == null) {
        val ikAdError = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
        p_2.a(
            "native_full",
            "show_failed",
            screenId,
            "error_code" to ikAdError.code.toString(),
            "message" to ikAdError.message
        )
        callback.onAdShowFail(ikAdError)
        return
    }
    mAdLayout = resolvedLayout

    // Hand the ad over to the native ad controller.
    val controller = k4_2.h
    val listener = WidgetAdCallback(this, callback, screenId)
    AdLogger.d("IKNativeController_", z3_2.a)
    // WidgetAdCallback wraps the type-1 callback, and both c3_2 and j4_2 are built from that same
    // wrapper before all three go into b4_2.
    val showCallback = c3_2(listener)
    val eventCallback = j4_2(listener)
    h_2.a(
        controller.a,
        Dispatchers.Default,
        b4_2(screenId, this, resolvedLayout, showCallback, screenIdMap, eventCallback, listener, null)
    )
}
