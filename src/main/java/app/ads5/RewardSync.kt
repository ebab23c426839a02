package app.ads5

import app.events.StorableReward
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger2

/**
 * Holds the in-memory reward list behind a mutex. Readers take a copy under the lock, and
 * refreshRewards replaces the whole list instead of changing it in place.
 */
class RewardSync(
    monitor: NetworkStateMonitor,
    val store: RewardRepository,
    val claimer: RewardCacheCleaner,
    val updater: AdLoader2,
    val tracker: Logger2,
    val ioDispatcher: CoroutineDispatcher,
) {
        var rewards: List<Reward> = emptyList()
        val mutex = Mutex()

        init{
            monitor.addListener { online ->
                if (online) {
                    // Each true report starts its own coroutine on ioDispatcher. It has no parent
                    // job, so no caller can cancel it.
                    CoroutineScope(ioDispatcher).launch {
                        syncRewards()
                    }
                }
            }
            monitor.start()
        }

    suspend fun syncRewards() : Unit = tracker{
        // Only the copy is taken under the lock, so filtering and the ad loader call run without
        // holding the mutex.
        mutex.withLock{
            rewards.toList()
        }.filter{
            //remove the claimed rewards
            !it.claimed
        }.also{rewards->
            //and pass the remaining ones to the ad loader
            updater.loadAds(rewards.map{
                AdWithId(it.id, it.advertising)
            })
        }
    }

    /**
     * The reward is saved as claimed before the flush, so the resync filters it out.
     */
    suspend fun claimReward(reward: Reward) : Unit = tracker{
        tracker { "claim - reward = ${reward.id}" }
        //mark the reward as claimed and store it
        markRewardClaimed(reward)
        //pass the reward to the cache cleaner
        claimer.cleanClaimedRewards(reward)
        //reload the stored rewards and resync them
        flushRewards()
    }

    /**
     * Marks a given reward as claimed and stores the current state of it
     *
     * @param reward The reward card to claim
     */
    private suspend fun markRewardClaimed(reward: Reward) {
        tracker { "markRewardClaimed - reward = ${reward.id}" }
        //update the reward
        reward.claimed = true
        //store the update
        store.save(reward)
    }

    suspend fun getRewards() : List<Reward> = tracker{
        mutex.withLock{
            rewards.toList()
        }
    }

    suspend fun deleteReward(reward: Reward) : Unit = tracker{
        tracker { "delete - reward = ${reward.id}" }
        reward.run {
            // The stored row keeps adType by its name.
            store.dao.delete(StorableReward(
                id,
                adType.name,
                claimed, timestamp, clickSource?.let { CreativeType.valueOf(it.name) }, advertising))
        }
        flushRewards()
    }

    /**
     * Replaces the in-memory rewards with the stored ones
     *
     * @return whether any stored rewards were found
     */
    suspend fun refreshRewards() : Boolean = tracker{
        //read the new rewards' state
        store.getAllRewards() as List<Reward>
    }.let { newRewards ->
        if (newRewards.isEmpty()) {
            // An empty store clears the in-memory list, and no resync follows.
            mutex.withLock {
                rewards = newRewards
            }
            false
        } else {
            mutex.withLock {
                //save the new rewards' state
                rewards = newRewards
            }
            true
        }
    }

    suspend fun reportReward(reward: Reward) : Unit = tracker{
        tracker { "${reward.id}was injected by${reward.advertising.id}" }
        //store the reward
        store.save(reward)
        //reload the stored rewards and resync them
        flushRewards()
    }

    /**
     * Reloads the rewards from the store and syncs them if any were found
     */
    suspend fun flushRewards() {
        //update in-memory cache from disk
        val updated = tracker { refreshRewards() }
        //sync rewards
        if (updated) {
            // A resync happens only after a non-empty reload.
            syncRewards()
        }
    }
}
