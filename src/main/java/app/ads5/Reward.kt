/*
 * Serializable reward record whose claimed flag is its only mutable property.
 */
package app.ads5

import java.io.Serializable

data class Reward(
    val id: String,
    val adType: AdType2,
    var claimed: Boolean,
    val timestamp: Long,
    val advertising: Advertising,
    val clickSource: ClickSource?
) : Serializable
