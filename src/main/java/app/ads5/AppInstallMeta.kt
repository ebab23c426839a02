package app.ads5

import t0.v_2

/**
 * Display data for an app install entry.
 */
data class AppInstallMeta(
    val viewType: PlayerSize?,
    val isOnline: Boolean,
    val isRewarded: Boolean,
    val name: String,
    val iconBitmap: v_2?,
    val unclaimedRewards: Int
)
