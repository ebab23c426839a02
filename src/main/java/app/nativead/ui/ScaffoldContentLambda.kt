/*
 * Replays a button call: invoke forwards every stored argument unchanged to Surfaces.button,
 * together with the composer.
 */
package app.nativead.ui

import foundation.BorderStroke
import graphics.Shape
import interaction.InteractionSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layout.PaddingValues
import app.compose.runtime.Composer
import surface.Surfaces
import ui.Modifier

class ScaffoldContentLambda(val onClick: Function0<*>, val modifier: Modifier, val enabled: Boolean, val padding: InteractionSource, val header: ButtonElevation?, val transition: Shape, val animation: BorderStroke?, val body: ButtonColors, val contentPadding: PaddingValues, val slot: Function3<*, *, *, *>, val flags: Int, val extra: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The incoming changed mask p2 is ignored. The stored flags get bit 1 set, so 4 becomes 5,
        // and extra passes through untouched.
        Surfaces.button(onClick, modifier, enabled, padding, header, transition, animation, body, contentPadding, slot, p1 as Composer, flags or 1, extra)
        return Unit
    }

}
