/*
 * Two call-to-action buttons for native ads that differ only in size, corner shape and font size.
 * Both hand their settings to the private AdButton, which builds a Material Button with the shared
 * background color, horizontal padding and a one-line NativeAdText label. The caller's modifier
 * comes first, and each button adds its size after it.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.moloco.sdk.internal.buttonBackgroundColor

// Button components for native ad rendering.
private val secondaryButtonShape = RoundedCornerShape(3.dp)
/**
 * Insets the label 10dp left and right with no vertical inset, so the fixed button height sets the
 * vertical room.
 */
private val buttonContentPadding = PaddingValues(10.dp, 0.dp, 10.dp, 0.dp)
private val primaryFontSize = 12.sp
private val secondaryFontSize = 10.sp
private val primaryButtonShape = mn.b_2.k

/** Full-width call-to-action button. */
@Composable
fun PrimaryTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Because the caller's modifier sits before fillMaxWidth and height, any size the caller
    // already set limits these.
    AdButton(
        modifier = modifier.fillMaxWidth().height(33.dp),
        shape = primaryButtonShape,
        fontSize = primaryFontSize,
        text = text,
        onClick = onClick,
    )
}

/** Compact fixed-size call-to-action button. */
@Composable
fun SecondaryTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // The size stays at 94 by 30 dp whatever the text, so a long label is held to one line by
    // AdButton rather than widening the button.
    AdButton(
        modifier = modifier.size(94.dp, 30.dp),
        shape = secondaryButtonShape,
        fontSize = secondaryFontSize,
        text = text,
        onClick = onClick,
    )
}

/**
 * Shared by both public buttons, so a change to colors, padding or label style here affects each
 * of them.
 */
@Composable
private fun AdButton(
    modifier: Modifier = Modifier,
    shape: Shape,
    fontSize: TextUnit,
    text: String,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = buttonBackgroundColor,
                contentColor = t0.r_2.d,
            ),
        shape = shape,
        contentPadding = buttonContentPadding,
        content = {
            // Single-line label
            NativeAdText(
                text = text,
                maxLines = 1,
                fontWeight = t1.a0_2.f,
                fontSize = fontSize,
                textAlign = null,
            )
        },
    )
}
