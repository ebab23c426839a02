package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The small header button of a native ad card (an "i" mark, 20dp square) that calls [onClick]. */
@Composable
fun u(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(modifier = modifier.size(20.dp).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(text = "i", fontSize = 12.sp, color = Color.Gray)
    }
}
