/*
 * Builds a pill-shaped button whose elevation follows how the user is interacting with it.
 * NativeButton places an optional icon and a gap before the text, enforces a minimum size, and
 * hands off to ButtonContent. ButtonContent collects the interaction source's events into a list
 * of ongoing interactions and picks an elevation from the border values for the newest one. It
 * animates toward that elevation and passes the animated value to AdLayout.ClickableSurface. The
 * same interactionSource goes to both the collector and the surface, so presses on the surface
 * show up in the elevation.
 */
package app.nativead.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val ButtonHeight = 56f
/**
 * Used as both the minimum width and the minimum height, in dp.
 */
val ButtonPadding = 48f
/**
 * Space between the icon and the text, in dp, added only when an icon is given.
 */
val IconGap = 12f
val TextGap = 20f

/**
 * The default shape copies the small shape with every corner at 50 percent, so the short ends
 * become fully round.
 */
@Composable
fun NativeButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = CacheStorage.shapes().small.copy(CornerSize(percent = 50)),
    color: Long = CacheStorage.colors().secondary,
    contentColor: Long = contentColorFor(color),
    border: RemoteConfigValues = rememberPadding()
) {
    // sizeIn comes after the caller's modifier, so a button smaller than 48 by 48 dp is enlarged
    // within the incoming constraints.
    ButtonContent(
        onClick = onClick,
        modifier = modifier.sizeIn(minWidth = ButtonPadding.dp, minHeight = ButtonPadding.dp),
        interactionSource = interactionSource,
        shape = shape,
        color = color,
        contentColor = contentColor,
        border = border
    ) {
        // With a null icon only the text is shown, with no spacer.
        if (icon != null) {
            icon()
            Spacer(Modifier.width(IconGap.dp))
        }
        text()
    }
}

@Composable
fun ButtonContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = CacheStorage.shapes().small.copy(CornerSize(percent = 50)),
    color: Long = CacheStorage.colors().secondary,
    contentColor: Long = contentColorFor(color),
    border: RemoteConfigValues = rememberPadding(),
    content: @Composable () -> Unit
) {
    // Interactions that are currently active on the button
    val interactions = remember { mutableStateListOf<Interaction>() }
    // Keyed on interactionSource, so passing a new source cancels collection from the old one and
    // starts on the new one.
    LaunchedEffect(interactionSource) {
        // Each end event removes its own start event (Exit removes its Enter, Release or Cancel
        // removes its Press), so the list holds only ongoing interactions. Other interaction types
        // are ignored.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is HoverInteraction.Enter -> interactions.add(interaction)
                is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                is FocusInteraction.Focus -> interactions.add(interaction)
                is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
            }
        }
    }

    // The most recent ongoing interaction wins. For hover then press, Press gives
    // pressedElevation; after release the list ends with the hover and gives hoveredElevation. An
    // empty list gives defaultElevation.
    val interaction = interactions.lastOrNull()
    val target: Dp = when (interaction) {
        is PressInteraction.Press -> border.pressedElevation
        is HoverInteraction.Enter -> border.hoveredElevation
        is FocusInteraction.Focus -> border.focusedElevation
        else -> border.defaultElevation
    }

    // Created once with the first target. Later targets reach it only through the effect below.
    val animatable = remember { Animatable(target, Dp.VectorConverter) }
    // A new target cancels the running animation and animates on from the current value, so quick
    // changes never jump.
    LaunchedEffect(target) {
        animatable.animateTo(target)
    }
    // Reading the value during composition recomposes the button on every animation frame.
    val elevation = animatable.value

    // The surface receives the same interactionSource, so its presses feed the collector above.
    AdLayout.ClickableSurface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        elevation = elevation,
        interactionSource = interactionSource
    ) {
        content()
    }
}
