/*
 * Holds flags, a modifier-like value, a content value, an extra int and a kind, and on invoke
 * dispatches by kind. Kinds 0 to 2 go to renderSection, 3 to 5 to renderTemplate, and 6 to
 * AdScreens.render; anything else builds an icon button. Most branches pass flags with bit 1 set,
 * plus extra, to another composable. The stored values are cast per branch, so mismatched types
 * throw ClassCastException.
 */
package app.nativead.ui

import ads.AdButtonContent
import ads.AdState
import adviews.AdScreens
import androidx.appcompat.widget.g4_2
import assets.Asset
import interaction.InteractionSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layout.PaddingValues
import measure.SubcomposeScope
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import ui.Modifier

/** Composable lambda whose body is selected by [kind]. */
class TemplateLambda(val flags: Int, val modifier: Any?, val content: Any?, val extra: Int, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * ScaffoldLayoutLambda calls this with the bottom bar height as flags, its ltrOffset as extra,
     * and kind 0.
     */
    constructor(measure: SubcomposeScope, flags: Int, content: Function3<*, *, *, *>, extra: Int) : this(flags, measure, content, extra, 0)

    /**
     * Kinds other than 3 and 4 take the last branch, and invoke only sends kind 5 there. The
     * changed argument is unused.
     */
    fun renderTemplate(composer: Composer, changed: Int) {
        when (kind) {
            3 -> com.bumptech.glide.d_2.u(modifier as Modifier, content as Function0<*>, composer, flags or 1, extra)
            4 -> com.moloco.sdk.internal.publisher.t_2.v(modifier as Modifier, content as com.moloco.sdk.internal.publisher.nativead.ui.templates.b_2, composer, flags or 1, extra)
            else -> com.moloco.sdk.internal.publisher.nativead.ui.templates.f_2.a(modifier as Modifier, content as g4_2, composer, flags or 1, extra)
        }
    }

    fun renderSection(composer: Composer, changed: Int) {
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
                // flags is converted with toDp and used only as bottom padding, with the other
                // three sides 0. The content then gets extra shr 6 and 112 as its changed bits, so
                // extra 1024 passes 16.
                val bottomPadding = (modifier as SubcomposeScope).toDp(flags)
                val zero = 0f
                val contentPadding = PaddingValues(zero, zero, zero, bottomPadding)
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(contentPadding, composer, extra.shr(6).and(112))
            }
            // Kind 1 casts modifier to Asset and content to Map; kind 2 takes the last branch.
            1 -> com.moloco.sdk.internal.publisher.t_2.g(modifier as Asset, content as Map<*, *>, composer, flags or 1, extra)
            else -> com.bumptech.glide.c_2.V(modifier as Modifier, content as Function2<*, *, *>, composer, flags or 1, extra)
        }
    }

    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        0 -> {
            renderSection(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        1 -> {
            renderSection(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        2 -> {
            renderSection(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        3 -> {
            renderTemplate(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        4 -> {
            renderTemplate(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        5 -> {
            renderTemplate(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        6 -> {
            AdScreens.render(modifier as Modifier, content as AdState, p1 as Composer, flags or 1, extra)
            Unit
        }
        else -> {
            val composer = p1 as Composer
            // Kotlin infix calls apply left to right, so this reads ((p2 and 11) xor 2) == 0, the
            // same test as (p2 and 11) == 2 elsewhere.
            if (((p2 as Number).toInt() and 11 xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                // Here modifier is the click callback and content the interaction source, and the
                // button body is an AdButtonContent built from extra and flags. Flags 16 gives 16
                // shr 3 = 2, then 2 and 14 = 2, then or 27648 = 27650.
                IconButtons.iconButton(
                    modifier as Function0<*>,
                    null,
                    false,
                    content as InteractionSource,
                    com.moloco.sdk.internal.publisher.t_2.n0(composer, -819896627, AdButtonContent(extra, flags, 0)),
                    composer,
                    flags.shr(3).and(14).or(27648),
                    6
                )
            }
            Unit
        }
    }

}
