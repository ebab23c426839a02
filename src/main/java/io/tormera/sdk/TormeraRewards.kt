package io.tormera.sdk

/** The user's rewards: the ids already claimed and the ids still owned (unclaimed). */
class TormeraRewards(
    val claimedRewardsIds: List<String>,
    val ownedRewardIds: List<String>,
) {
    fun getUnclaimed(): List<String> = ownedRewardIds
}
