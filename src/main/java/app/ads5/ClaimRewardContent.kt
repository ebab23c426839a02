/*
 * Carries the text, optional claim count and optional icon of a claim-reward prompt.
 */
package app.ads5

data class ClaimRewardContent(
    val title: String,
    val message: String,
    val buttonText: String,
    val claimNumber: Int?,
    val icon: androidx.compose.ui.graphics.ImageBitmap?,
)
