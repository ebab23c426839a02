/*
 * One function object whose kind, fixed at construction, picks one of three bodies and also
 * decides what payload must be cast to. Kind 0 wraps the incoming Modifier with a remembered
 * InteractionSource and a ClickHandler around the payload function. Kind 1 pads the Modifier by
 * the payload Rect's edges. Any other kind takes an AnimatedScope and draws the skip icon button.
 * A payload or p1 of the wrong type for the kind throws ClassCastException.
 */
package app.ads5

import android.graphics.Rect
import animation.AnimatedScope
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.nativead.q_2
import com.moloco.sdk.internal.publisher.t_2
import defaults.Defaults
import interaction.InteractionSource
import modifier.EmptyModifier
import modifier.Modifier
import remember.RememberHelpers
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import spacing.PaddingModifiers
import uikit.UiKt

class ComposeModifierLambda(private val payload: Any, private val kind: Int) : Function3<Any, Any?, Any?, Any> {
    override operator fun invoke(p1: Any, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            val j_ = p1 as Modifier
            val h_ = p2 as Composer
            (p3 as Number).toInt()
            val composer = h_ as ComposerImpl
            // Reads the value stored here on earlier compositions. Defaults.emptyValue means
            // nothing has been stored yet, so one InteractionSource is created once and reused on
            // every recomposition.
            var remembered = RememberHelpers.startRemembered(composer, 85481887, -3687241)
            // First composition: create the interaction source and store it
            if (remembered === Defaults.emptyValue) {
                remembered = InteractionSource()
                composer.updateValue(remembered)
            }
            composer.endGroup(false)
            val result = com.bumptech.glide.d_2.Y(
                j_, remembered as InteractionSource, null, false, null,
                ClickHandler(1, payload as Function0<*>), 28
            )
            composer.endGroup(false)
            result
        }
        1 -> {
            val j_ = p1 as Modifier
            val h_ = p2 as Composer
            (p3 as Number).toInt()
            val composer = h_ as ComposerImpl
            composer.startReplaceableGroup(993861211)
            // The Rect's edge coordinates become padding amounts, not a position. For example,
            // Rect(8, 4, 8, 12) gives 8 left, 4 top, 8 right and 12 bottom.
            val rect = payload as Rect
            val top = rect.top.toFloat()
            val bottom = rect.bottom.toFloat()
            val right = rect.right.toFloat()
            val result = PaddingModifiers.paddingEach(j_, rect.left.toFloat(), top, right, bottom)
            composer.endGroup(false)
            result
        }
        else -> {
            p1 as AnimatedScope
            val h_ = p2 as Composer
            (p3 as Number).toInt()
            // The modifier is built from an empty modifier, the value 0.7 and the string
            // "skipButton", not from p1. The click goes to SkipAction with code 3 wrapping the
            // payload SkipController.
            UiKt.iconButton(
                t_2.k1(q_2.s(EmptyModifier.INSTANCE, 0.7f), "skipButton"),
                SkipAction(payload as SkipController, 3),
                R.drawable.skip,
                h_, 6, 0
            )
            Unit
        }
    }
}
