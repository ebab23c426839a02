// Stands in for Moloco's native-ad template parts (com.moloco.sdk.internal.publisher.nativead.ui:
// AdTitle, AdBody, AdMedia, RatingStars): plain texts that call their click action.
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private fun Modifier.onClickOrNot(onClick: (() -> Unit)?): Modifier =
    if (onClick == null) this else clickable(onClick = onClick)

@Composable
fun AdTitle(modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)?) {
    Text(text = text, modifier = modifier.onClickOrNot(onClick))
}

@Composable
fun AdBody(modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)?) {
    Text(text = text, modifier = modifier.onClickOrNot(onClick))
}

/** The call-to-action line. */
@Composable
fun AdMedia(modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)?) {
    Text(text = text, modifier = modifier.onClickOrNot(onClick))
}

/** [rating] filled stars out of [starCount]. */
@Composable
fun RatingStars(modifier: Modifier = Modifier, rating: Int, starCount: Int, onClick: (() -> Unit)?) {
    val filled = rating.coerceIn(0, starCount)
    Text(text = "★".repeat(filled) + "☆".repeat(starCount - filled), modifier = modifier.onClickOrNot(onClick))
}
