package app.ads5

import app.events.StorableReward
import storage.StoredReward

/** Where the reward repository keeps its rewards. */
interface RewardDatabase {
    suspend fun insert(rewards: Array<StoredReward>)

    suspend fun getAll(): List<StoredReward>

    /** Removes the stored row of [reward] (matched by its id). */
    suspend fun delete(reward: StorableReward)
}

/** A store that has work to start once the SDK is set up. */
interface RewardStore {
    fun start()
}

/** The reward repository's start work: reads the stored rewards once, off the caller's thread. */
class RewardRepositoryTask(private val repository: RewardRepository) {
    suspend fun run() {
        repository.getAllRewards()
    }
}

/** The reward's fields under the names the repository uses. */
val Reward.type: AdType2
    get() = adType

val Reward.creativeType: ClickSource?
    get() = clickSource

val Reward.ad: Advertising
    get() = advertising
