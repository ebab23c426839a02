/*
 * Holds up to three untyped arguments, a flags value and a kind, and on invoke(composer, changed)
 * runs one composable body chosen by kind. It casts the stored arguments to whatever types that
 * body needs. Kinds 0 to 3 go through renderContent, while kind 4 and every other kind are handled
 * inline in invoke. Some bodies first test the changed mask and let a skipping composer jump to
 * its group end. Arguments whose types don't match the chosen kind throw ClassCastException when
 * the body runs.
 */
package app.nativead.ui

import adviews.AdScreens
import ads.AdState
import androidx.lifecycle.p_2
import composable.ComposableLambda
import graphics.Color
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function8
import kotlin.jvm.internal.Lambda
import layout.ContentScope
import layout.PaddingValues
import node.Owner
import platform.CompositionLocals
import platform.OwnerHandler
import platform.OwnerView
import platform.OwnerViewHandler
import runtime.AdController2
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import ui.Modifier

/** Composable lambda whose body is selected by [kind]. */
class ContentLambda(val controller: Any?, val padding: Any?, val content: Any?, val flags: Int, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only kinds 0 and 2 read changed. Kinds 1 and 3 ignore it and pass the stored flags with bit
     * 1 set, so flags 6 becomes 7. Any kind other than 0, 1 or 2 takes the last branch.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The controller's current Color is boxed and provided as the content color, and
                // the padded content is built as a PaddingContentLambda of kind 1 and passed in
                // with the composer.
                com.moloco.sdk.internal.publisher.t_2.b(
                    arrayOf(LocalProvider.contentColor.provides(Color.box(((controller as AdController2<*>).value as Color).value))),
                    com.moloco.sdk.internal.publisher.t_2.n0(
                        composer, -1699085201,
                        PaddingContentLambda(padding as PaddingValues, content as Function3<*, *, *, *>, flags, 1)
                    ),
                    composer,
                    56
                )
            }
            1 -> {
                (controller as ComposableLambda).call(padding, content, composer, flags or 1)
            }
            2 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The stored flags are shifted, masked and OR-ed with 72. Flags 16 gives 128, then
                // 128 and 896 = 128, then or 72 = 200; flags 1 gives 8 and 896 = 0, so 72.
                CompositionLocals.provideViewLocals(controller as OwnerView, padding as OwnerViewHandler, content as Function2<*, *, *>, composer, flags.shl(3).and(896).or(72))
            }
            else -> {
                CompositionLocals.provideOwnerLocals(controller as Owner, padding as OwnerHandler, content as Function2<*, *, *>, composer, flags or 1)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        0 -> {
            renderContent(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        1 -> {
            renderContent(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        2 -> {
            renderContent(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        3 -> {
            renderContent(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            // Kind 4 repeats the skip check inline. Otherwise the renderer and two lambdas built
            // from it are passed along with content, and flags and 14 or 64 turns flags 6 into 70.
            if (((p2 as Number).toInt() and 11) == 2 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                val scope = controller as ContentScope
                val renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g_2 =
                    padding as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w_2
                com.bumptech.glide.d_2.I(
                    scope,
                    renderer.l(),
                    com.moloco.sdk.internal.publisher.nativead.j_2(renderer, 13),
                    com.moloco.sdk.internal.publisher.j_2(renderer, 9),
                    content as Function8<*, *, *, *, *, *, *, *, *>,
                    composer,
                    flags.and(14).or(64)
                )
            }
            Unit
        }
        else -> {
            // Every kind outside 0 to 4, negatives included, lands here and ignores the changed
            // mask p2.
            AdScreens.renderWithLifecycle(controller as Modifier, padding as AdState, content as p_2, p1 as Composer, flags or 1)
            Unit
        }
    }

}
