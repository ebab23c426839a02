/*
 * Wraps AdHelpers.renderWebViewOverlay as a two-argument callable, so a caller holding only a
 * composer can render the overlay with state captured earlier. invoke casts p1 to h_2, ignores p2,
 * forwards canClose, config and delay unchanged and sets bit 0 of changedFlags, e.g. 4 becomes 5.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import app.ads3.AdHelpers
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import androidx.compose.runtime.MutableState
import app.compose.runtime.h_2
import o0.j_2

class FullscreenAdContent(
    val webView: WebView,
    val position: Int,
    val canClose: MutableState,
    val onButtonRendered: Function1<Any?, Any?>,
    val onClose: Function0<Any?>,
    val config: j_2?,
    val delay: Long,
    val content: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    val adRenderer: AdRenderer,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        AdHelpers.renderWebViewOverlay(
            webView,
            position,
            canClose,
            onButtonRendered,
            onClose,
            config,
            delay,
            content,
            adRenderer,
            p1 as h_2,
            changedFlags or 1,
            defaultFlags
        )
        return Unit
    }
}
