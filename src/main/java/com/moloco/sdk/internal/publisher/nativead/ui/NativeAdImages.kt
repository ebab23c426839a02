/*
 * Two square ad images, 42dp with 5dp corners and 64dp with 7dp corners. Both go through
 * AdImageSized, which loads the URI asynchronously with Coil, crops it to fill the square and
 * clips it to the given shape. The nullable onClick is passed on along with the clipped modifier.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

// Image components for native ad rendering.
private val largeImageShape = RoundedCornerShape(7.dp)
private val smallImageShape = RoundedCornerShape(5.dp)

@Composable
fun AdImageSmall(
    modifier: Modifier = Modifier,
    imageUri: String,
    onClick: (() -> Unit)?
) {
    AdImageSized(
        modifier = modifier.size(42.dp),
        imageUri = imageUri,
        imageShape = smallImageShape,
        onClick = onClick
    )
}

@Composable
fun AdImageLarge(
    modifier: Modifier = Modifier,
    imageUri: String,
    onClick: (() -> Unit)?
) {
    AdImageSized(
        modifier = modifier.size(64.dp),
        imageUri = imageUri,
        imageShape = largeImageShape,
        onClick = onClick
    )
}

@Composable
private fun AdImageSized(
    modifier: Modifier = Modifier,
    imageUri: String,
    imageShape: RoundedCornerShape,
    onClick: (() -> Unit)?
) {
    // Crop scales the image to fill the square and trims the overflow, so a non-square image is
    // not letterboxed; clip keeps the corners rounded.
    AsyncImage(
        model = imageUri,
        contentDescription = "ad icon",
        contentScale = androidx.compose.ui.layout.ContentScale.Crop,
        modifier = com.bumptech.glide.c_2.i0(modifier.clip(imageShape), onClick),
    )
}
