/*
 * Renders the fullscreen web ad overlay as a composable callable in two modes. Any mode other than
 * 0 wraps a new mode 0 instance with the same fields in AdTheme.applyTheme. Mode 0 keeps a compose
 * state seeded from the canClose flow, starts a CanCloseStateCollector linking that state to the
 * flow, and hands the state to AdHelpers.renderWebViewOverlay.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import app.ads3.AdHelpers
import android.webkit.WebView
import com.moloco.sdk.internal.publisher.ComposeExtensions
import com.moloco.sdk.internal.publisher.nativead.MolocoNativeAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdTheme
import androidx.compose.runtime.MutableState
import app.compose.runtime.h_2
import app.compose.runtime.z_2
import kotlinx.coroutines.flow.MutableStateFlow
import qn.c_2

class FullscreenContentLambda(
    val webView: WebView,
    val position: Int,
    val onButtonRendered: Function1<Any?, Any?>,
    val onClose: Function0<Any?>,
    val delay: Long,
    val content: Function2<Any?, Any?, Any?>,
    val adRenderer: AdRenderer,
    val canClose: MutableStateFlow<Boolean>,
    val mode: Int
) : Function2<Any?, Any?, Any?> {

    fun renderContent(composer: h_2, changed: Int) {
        when (mode) {
            0 -> {
                // (changed and 0xb) == 2 holds for 2 or 6 but not 3 or 10; only then can x() end
                // the call early after R().
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as z_2
                    if (composerImpl.x()) {
                        composerImpl.R()
                        return
                    }
                }
                val composerImpl = composer as z_2
                composerImpl.X(-492369756)
                var remembered = composerImpl.A()
                // Only when A() yields c_2.m is a new state built from canClose.value and passed
                // to h0; otherwise the value A() gave is used as the state.
                if (remembered === c_2.m) {
                    remembered = ComposeExtensions.mutableStateOf(canClose.value)
                    composerImpl.h0(remembered)
                }
                composerImpl.q(false)
                val canCloseState = remembered as MutableState

                MolocoNativeAdState.launchedEffect(
                    Unit,
                    { CanCloseStateCollector(canCloseState, canClose)() },
                    composerImpl
                )

                // content is called with the composer and 0 and its result cast to an
                // eight-argument function, so it must return one; config goes in as null.
                @Suppress("UNCHECKED_CAST")
                AdHelpers.renderWebViewOverlay(
                    webView,
                    position,
                    canCloseState,
                    onButtonRendered,
                    onClose,
                    null,
                    delay,
                    content(composerImpl, 0) as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
                    adRenderer,
                    composerImpl,
                    392,
                    32
                )
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as z_2
                    if (composerImpl.x()) {
                        composerImpl.R()
                        return
                    }
                }
                // Passes AdTheme.applyTheme false, the wrapped mode 0 instance, the composer, 48
                // and 1.
                AdTheme.applyTheme(
                    false,
                    ComposeExtensions.composableLambda(
                        composer,
                        1268331549,
                        FullscreenContentLambda(
                            webView,
                            position,
                            onButtonRendered,
                            onClose,
                            delay,
                            content,
                            adRenderer,
                            canClose,
                            0
                        )
                    ),
                    composer,
                    48,
                    1
                )
            }
        }
    }

    /**
     * p2 must be a Number; its int value is the changed bitmask tested in renderContent.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as h_2, (p2 as Number).toInt())
        return Unit
    }
}
