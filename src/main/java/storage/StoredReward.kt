package storage

import app.ads5.Advertising
import app.ads5.ClickSource

/** A reward as the reward repository stores it: [type] is the AdType2 name. */
data class StoredReward(
    val id: String,
    val type: String,
    val claimed: Boolean,
    val timestamp: Long,
    val creativeType: ClickSource?,
    val ad: Advertising
)
