/*
 * Adapts AdHelpers.renderWebViewAd to a two-argument callable: invoke forwards every captured
 * value, casts the first argument to h_2 and ignores the second. changedFlags is ORed with 1 on
 * each call, so bit 0 is always set, e.g. 6 becomes 7.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import app.ads3.AdHelpers
import android.app.Activity
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import app.compose.runtime.h_2

class FullscreenAdComposable(
    val activity: Activity,
    val webView: WebView,
    val position: Int,
    val onButtonRendered: Function1<Any?, Any?>,
    val onClose: Function0<Any?>,
    val content: Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    val adRenderer: AdRenderer,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AdHelpers.renderWebViewAd(
            activity,
            webView,
            position,
            onButtonRendered,
            onClose,
            content,
            adRenderer,
            p1 as h_2,
            changedFlags or 1,
            defaultFlags
        )
        return Unit
    }
}
