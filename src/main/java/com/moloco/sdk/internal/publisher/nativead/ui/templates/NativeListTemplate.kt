/*
 * Lays out a compact list-style native ad inside NativeContainer. One row shows the small icon
 * beside a column holding the title and either a five-star rating or the body text. Unlike the
 * card template, it has no content slot and no call-to-action, and it adds bottom padding. Fields
 * of the g4_2 data are cast to the expected asset types, so a field of another type throws
 * ClassCastException during composition.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.appcompat.widget.g4_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.ui.AdBody
import com.moloco.sdk.internal.publisher.nativead.ui.AdImageSmall
import com.moloco.sdk.internal.publisher.nativead.ui.AdTitle
import com.moloco.sdk.internal.publisher.nativead.ui.RatingStars

@Composable
fun NativeListTemplate(
    modifier: Modifier = Modifier,
    data: g4_2
) {
    NativeContainer(
        modifier = modifier,
        selected = data.c != null,
        onClick = data.h as (() -> Unit)?,
        onLongClick = data.i as (() -> Unit)?,
    ) { hasHeader ->
        Column(
            modifier = Modifier
                .padding(
                    start = listSpacing.dp,
                    top = if (hasHeader) 0.dp else 16.dp,
                    end = listSpacing.dp,
                    bottom = listSpacing.dp
                ),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // mergeDescendants makes accessibility services treat the icon, the title and the
            // rating or body as one node rather than separate elements.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                val icon = data.d as NativeAdTemplate
                AdImageSmall(imageUri = icon.uri, onClick = icon.onClick)
                Column {
                    val title = data.b as NativeAdAsset
                    AdTitle(text = title.text, onClick = title.onClick)
                    // The rating takes precedence: the body from data.c is shown only when data.f
                    // is null, so the row keeps a single secondary line.
                    val rating = data.f as NativeAdAssetStyle?
                    if (rating != null) {
                        RatingStars(rating = rating.rating.toInt(), starCount = 5, onClick = rating.onClick)
                    } else {
                        (data.c as NativeAdAsset?)?.run {
                            AdBody(text = text, onClick = onClick)
                        }
                    }
                }
            }
        }
    }
}

// Constants
const val listSpacing = 18f
const val listItemSpacing = 10f
