/*
 * Stored reward holding a claim flag, a timestamp, an optional click source and its Advertising.
 */
package app.events

import app.ads5.Advertising
import app.ads5.CreativeType

data class StorableReward(
    val id: String,
    val adType: String,
    val claimed: Boolean,
    val timestamp: Long,
    val clickSource: CreativeType?,
    val advertising: Advertising,
)
