package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes the element clickable with [onClick]; with no action the modifier stays as it is. */
fun Modifier.i0(onClick: (() -> Unit)?): Modifier = if (onClick == null) this else clickable(onClick = onClick)
