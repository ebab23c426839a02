/*
 * Lays out a card-style native ad inside NativeContainer. A row shows the small icon beside a
 * column of title, optional body and optional star rating, followed by the caller's content slot
 * and then the call-to-action. Each field of the g4_2 data is cast to the asset type its slot
 * expects, so a field holding another type throws ClassCastException while composing.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.appcompat.widget.g4_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.ui.AdBody
import com.moloco.sdk.internal.publisher.nativead.ui.AdImageSmall
import com.moloco.sdk.internal.publisher.nativead.ui.AdMedia
import com.moloco.sdk.internal.publisher.nativead.ui.AdTitle
import com.moloco.sdk.internal.publisher.nativead.ui.RatingStars

@Composable
fun NativeCardTemplate(
    modifier: Modifier = Modifier,
    data: g4_2,
    content: @Composable ColumnScope.() -> Unit
) {
    // When the container shows its header row, that row already fills the top, so the icon row's
    // top padding drops from 16dp to 0dp.
    NativeContainer(
        modifier = modifier,
        selected = data.c != null,
        onClick = data.h as (() -> Unit)?,
        onLongClick = data.i as (() -> Unit)?,
    ) { hasHeader ->
        Row(
            modifier = Modifier
                .padding(
                    start = cardSpacing.dp,
                    top = if (hasHeader) 0.dp else 16.dp,
                    end = cardSpacing.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = data.d as NativeAdTemplate
            AdImageSmall(imageUri = icon.uri, onClick = icon.onClick)
            Column(
                modifier = Modifier.padding(start = 8.dp)
            ) {
                val title = data.b as NativeAdAsset
                AdTitle(text = title.text, onClick = title.onClick)
                (data.c as NativeAdAsset?)?.run {
                    // The card shows the body and the rating together, while the list template
                    // shows the body only when there is no rating.
                    AdBody(text = text, onClick = onClick)
                }
                (data.f as NativeAdAssetStyle?)?.run {
                    RatingStars(rating = rating.toInt(), starCount = 5, onClick = onClick)
                }
            }
        }

        // Caller content sits between the icon row and the call-to-action.
        content()

        val cta = data.g as NativeAdMediaStyle
        AdMedia(
            text = cta.text,
            onClick = cta.onClick
        )
    }
}

// Constants
const val cardSpacing = 19f
