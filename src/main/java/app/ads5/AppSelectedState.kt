/*
 * Holds a selected app's type, display name and optional icon bitmap as a State.
 */
package app.ads5

import androidx.compose.ui.graphics.ImageBitmap

class AppSelectedState(
    val type: Int,
    val currentAppName: String,
    val app: ImageBitmap?
) : State()
