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

/** A store that has work to start once the SDK is set up, and is dismissed with the others. */
interface RewardStore : Dismissible {
    fun start()

    /**
     * GUESS: dismiss keeps the stored rewards. Unlike the ad cache (AdStorableRepository clears its
     * table), rewards are the user's until claimed, and getUnclaimedRewards reads them next session.
     */
    override fun dismiss() = Unit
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
