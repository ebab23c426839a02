package app.adkit

import androidx.compose.ui.graphics.Color

/** What the claim screen offers: a reward to claim ([ClaimAvailable]) or nothing yet. */
open class ClaimState

/** A reward can be claimed: its [message], how many rewards remain, and the accent [tint]. */
class ClaimAvailable(
    val message: String,
    val remainingRewards: Int,
    val tint: Color?,
) : ClaimState()
