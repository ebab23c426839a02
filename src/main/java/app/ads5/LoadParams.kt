/*
 * Plain immutable holder of flags, text, an optional image and a priority.
 */
package app.ads5

import androidx.compose.ui.graphics.ImageBitmap

class LoadParams(
    val enabled: Boolean,
    val required: Boolean,
    val text: String,
    val options: ImageBitmap?,
    val priority: Int,
)
