/*
 * Draws one clickable surface and lays out a content slot inside it as a single box node. invoke
 * first honors a skip request, then builds the modifier chain. The chain is a surface layout, then
 * a surface with shape, border, spacing and a color derived from the stored color value, the
 * consumed elevation overlay and the elevation. A clickable wrapper adds a ripple, the interaction
 * source, the enabled state and onClick. It then opens groups, emits or reuses a layout node and
 * writes measure policy, density, layout direction and view configuration into it. Finally it
 * applies the materialized modifier, calls content and closes the groups.
 */
package app.nativead.ui

import foundation.BorderStroke
import graphics.Shape
import groups.GroupEnds
import interaction.InteractionSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import layout.BoxLayouts
import layout.LayoutModifiers
import node.NodeUpdaters
import platform.Alignments
import platform.CompositionLocals
import platform.InspectorInfos
import platform.ViewConfiguration
import ripple.Ripples
import app.compose.runtime.Applier
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import runtime.SkippableUpdater
import semantics.Role
import surface.Surfaces
import ui.Modifier
import unit.Density
import unit.LayoutDirection

/** Clickable surface that lays out its content in a box. */
class FadeInContentLambda(val modifier: Modifier, val transition: Shape, val duration: Long, val alpha: Float, val flags: Int, val animation: BorderStroke?, val spacing: Float, val padding: InteractionSource, val enabled: Boolean, val onClick: Function0<*>, val content: Function2<*, *, *>) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 11) == 2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val absoluteElevation = SurfaceLocals.absoluteElevation
            val surfaceModifier = com.bumptech.glide.c_2.G0(modifier, InspectorInfos.none, LayoutModifiers.surfaceLayout)
            val shape = transition
            val color = duration
            val overlayLocal = ElevationOverlays.localOverlay
            val composerImpl = composer as ComposerImpl
            val overlay = composerImpl.consume(overlayLocal) as ElevationOverlay
            val elevation = alpha
            val changed = flags
            // The surface color gets flags shr 12 and 14 as its changed bits: flags 24576 gives 6,
            // and any flags below 4096 give 0.
            val clickableModifier = com.bumptech.glide.d_2.Y(
                Surfaces.surface(surfaceModifier, shape, Surfaces.surfaceColor(color, overlay, elevation, composer, changed.shr(12).and(14)), animation, spacing),
                padding,
                Ripples.rememberRipple(false, 0.0f, composer, 0, 7),
                enabled,
                Role(0),
                onClick,
                8
            )
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayouts.rememberMeasurePolicy(Alignments.defaultAlignment, true, composer)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(CompositionLocals.localDensity) as Density
            val layoutDirection = composerImpl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
            val viewConfiguration = composerImpl.consume(CompositionLocals.localViewConfiguration) as ViewConfiguration
            val factory = NodeUpdaters.constructor
            val materialized = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e_2.N(clickableModifier)
            // The composer's applier is checked before any node is emitted. If it is not an
            // Applier, a helper is called before node emission continues.
            if (composerImpl.applier !is Applier) {
                com.moloco.sdk.internal.publisher.t_2.N0()
            }
            // Create a new layout node or reuse the existing one
            composerImpl.startReusableNode()
            // On first insertion a node is built from the factory; on recomposition the existing
            // node is reused. Reusing is switched off while the four properties below are written,
            // then enabled again.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.reusing = false
            com.moloco.sdk.internal.publisher.t_2.i1(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
            com.moloco.sdk.internal.publisher.t_2.i1(composer, density, NodeUpdaters.setDensity)
            com.moloco.sdk.internal.publisher.t_2.i1(composer, layoutDirection, NodeUpdaters.setLayoutDirection)
            com.moloco.sdk.internal.publisher.t_2.i1(composer, viewConfiguration, NodeUpdaters.setViewConfiguration)
            composerImpl.enableReusing()
            // The materialized modifier is applied through a SkippableUpdater only after the node
            // properties are set.
            materialized.invoke(SkippableUpdater(composer), composer, 0)
            composerImpl.startReplaceableGroup(2058660585)
            composerImpl.startReplaceableGroup(-2137368960)
            // Content runs inside three nested replaceable groups and gets flags shr 27 and 14 as
            // its changed bits, so flags 1 shl 28 passes 2.
            composerImpl.startReplaceableGroup(-390905273)
            (content as Function2<Any?, Any?, Any?>).invoke(composer, changed.shr(27).and(14))
            // These closing calls must match, in reverse order, the groups and the reusable node
            // started above. Dropping one start or end leaves the composer's group stack
            // unbalanced.
            GroupEnds.endGroups(composerImpl, false, false, false, true)
            composerImpl.end(false)
            composerImpl.end(false)
        }
        return Unit
    }

}
