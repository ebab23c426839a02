package app.adkit

import androidx.compose.ui.graphics.Color

/** The texts of the claim screen's dialog, with the reward count and accent [tint] when a claim is offered. */
class ClaimDialog(
    val title: String,
    val message: String,
    val button: String,
    val count: Int?,
    val tint: Color?,
)
