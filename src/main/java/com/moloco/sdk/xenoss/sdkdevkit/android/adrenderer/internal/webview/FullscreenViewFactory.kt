/*
 * Builds the fullscreen ad view for a Context by calling content with seven arguments in a fixed
 * order and casting the result to View. onClose is wrapped in CloseWhenAllowed over the same
 * canClose flow passed fourth.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import kotlinx.coroutines.flow.MutableStateFlow

class FullscreenViewFactory(
    val content: Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    val webView: WebView,
    val id: Int,
    val canClose: MutableStateFlow<Boolean>,
    val onButtonRendered: Function1<Any?, Any?>,
    val adRenderer: AdRenderer,
    val onClose: Function0<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): View {
        return content(
            p1 as Context,
            webView,
            id,
            canClose,
            onButtonRendered,
            CloseWhenAllowed(canClose, onClose, 0),
            adRenderer
        ) as View
    }
}
