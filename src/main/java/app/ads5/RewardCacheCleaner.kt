/*
 * Removes cached assets and icon images for advertising items and rewards, but keeps icons still
 * referenced elsewhere. Both delete paths collect package names and pass them to cleanImageCache.
 * cleanImageCache drops any name still used by a stored campaign or an unclaimed reward before
 * deleting images.
 */
package app.ads5

import app.cache.CacheStorage
import app.logging.Logger2

class RewardCacheCleaner(
    private val rewardStore: AssetSaver,
    private val imageStore: BitmapLoader,
    private val claimRepository: AdStorableRepository,
    private val rewardRepository: RewardRepository,
    private val sessionInfo: Logger2
) {

    suspend fun deleteClaimedRewards(list: List<Advertising>) {
        list.joinToString { it.advertisingId }
        CacheStorage.deleteAssets(rewardStore, list.map { it.advertisingId })
        // Package names are deduplicated so each icon is requested for deletion once.
        val anyUrls = collectClaimIds(list).distinct()
        cleanImageCache(anyUrls)
    }

    suspend fun cleanClaimedRewards(reward: Reward) {
        "cleanClaimedRewardsCache - rewards = " + reward.id
        // A reward whose target app has no package name deletes nothing.
        val iconsForDeletion = reward.advertising.targetApp.packageName?.let { listOf(it) }
        iconsForDeletion?.let { cleanImageCache(iconsForDeletion) }
    }

    suspend fun cleanImageCache(iconsForDeletion: List<String>) {
        // only deletes icons that no stored campaign or unclaimed reward still uses
        val campaigns = claimRepository.loadAdObjects()
        val rewards = rewardRepository.getUnclaimedRewards()

        // claimable rewards
        val claimable = collectClaimIds(campaigns)
        val rewardClaims = rewards.mapNotNull { it.advertising.targetApp.packageName }

        val deleteIcons = iconsForDeletion
            .filter {
                // The isEmpty checks only short-circuit, since none on an empty list already keeps
                // every name; for example, icons [a, b] with reward names [b] leave [a].
                rewardClaims.isEmpty() || rewardClaims.none { i -> i == it }
            }
            .filter {
                claimable.isEmpty() || claimable.none { i -> i == it }
            }

        "cleanImageCache - iconsForDeletion = " + deleteIcons.joinToString()
        CacheStorage.deleteImages(imageStore, deleteIcons)
    }

    // get all package names
    private fun collectClaimIds(campaigns: List<Advertising>) =
        campaigns.mapNotNull {
            it.targetApp.packageName
        }
}
