package app.ads5

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Display data for an app install entry.
 */
data class AppInstallMeta(
    val viewType: PlayerSize?,
    val isOnline: Boolean,
    val isRewarded: Boolean,
    val name: String,
    val iconBitmap: ImageBitmap?,
    val unclaimedRewards: Int
)
