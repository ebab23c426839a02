/*
 * Wraps a native ad in a full-width white column with an optional 20dp header row above the
 * template content. The header appears when selected is true or a click callback exists. The label
 * goes on the left, and onClick is handed to u after a weighted Spacer that pushes it to the row's
 * end. onLongClick goes only to i0 on the column's modifier.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bumptech.glide.i0
import com.bumptech.glide.u
import com.moloco.sdk.internal.publisher.nativead.ui.AdLabel

val containerColor = Color.White

@Composable
fun NativeContainer(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    content: @Composable ColumnScope.(Boolean) -> Unit
) {
    // The header row is shown when there is a label or a header button to display
    val hasHeader = selected || onClick != null
    Column(
        modifier = modifier.background(containerColor).i0(onLongClick).fillMaxWidth()
    ) {
        if (hasHeader) {
            Row(
                modifier = Modifier.height(20.dp)
            ) {
                if (selected) {
                    AdLabel(modifier = Modifier.padding(start = 1.dp, top = 1.dp))
                }
                if (onClick != null) {
                    Spacer(modifier = Modifier.weight(1f))
                    u(onClick = onClick)
                }
            }
        }
        // hasHeader is passed on so each template can drop its own top padding when the header row
        // already occupies the top.
        content(hasHeader)
    }
}
