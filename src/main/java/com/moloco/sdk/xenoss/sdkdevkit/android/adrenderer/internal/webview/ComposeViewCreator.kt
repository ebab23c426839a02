/*
 * Builds the ComposeView that hosts a fullscreen web ad. It unpacks seven untyped arguments, gives
 * the view a fixed resource id and sets its content to a FullscreenContentLambda in mode 1, which
 * applies the theme and then renders the mode 0 overlay. The delay and content given at
 * construction pass through unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.ComposeExtensions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import kotlinx.coroutines.flow.MutableStateFlow

class ComposeViewCreator(
    val delay: Long,
    val content: Function2<Any?, Any?, Any?>
) : Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?
    ): ComposeView {
        // The casts fix the argument order: context, web view, position, canClose flow, button
        // callback, close callback, renderer, the same order FullscreenViewFactory uses; a
        // mismatch throws ClassCastException.
        val context = p1 as Context
        val webView = p2 as WebView
        val position = p3 as Int
        val canClose = p4 as MutableStateFlow<Boolean>
        val onButtonRendered = p5 as Function1<Any?, Any?>
        val onClose = p6 as Function0<Any?>
        val adRenderer = p7 as AdRenderer

        return ComposeView(context).apply {
            id = R.id.moloco_fullscreen_ad_view_id
            setContent(
                ComposeExtensions.composableLambdaInstance(
                    -1121265222,
                    FullscreenContentLambda(
                        webView,
                        position,
                        onButtonRendered,
                        onClose,
                        this@ComposeViewCreator.delay,
                        this@ComposeViewCreator.content,
                        adRenderer,
                        canClose,
                        1
                    ),
                    true
                )
            )
        }
    }
}
