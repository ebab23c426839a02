/*
 * Persists rewards as StoredReward rows and maps them back. save writes one row with the enum
 * stored by its name, and the readers rebuild Reward objects with AdType2.valueOf. start launches
 * a RewardRepositoryTask on the given dispatcher, in a new scope on each call.
 */
package app.ads5

import common.ValueHolder
import java.io.Serializable
import java.util.ArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storage.StoredReward

class RewardRepository(
    internal val database: RewardDatabase,
    private val rewardSource: ValueHolder,
    private val dispatcher: CoroutineDispatcher
) : RewardStore {

    suspend fun save(reward: Reward) {
        database.insert(
            arrayOf(
                StoredReward(
                    reward.id,
                    reward.type.name,
                    reward.claimed,
                    reward.timestamp,
                    reward.creativeType,
                    reward.ad
                )
            )
        )
    }

    /**
     * Keeps only rows whose claimed is exactly false. valueOf throws IllegalArgumentException if a
     * stored type names no AdType2 constant.
     */
    suspend fun getUnclaimedRewards(): ArrayList<Reward> =
        database.getAll().filter { it.claimed == false }.mapTo(ArrayList<Reward>()) { storedReward ->
            Reward(
                storedReward.id,
                AdType2.valueOf(storedReward.type),
                storedReward.claimed,
                storedReward.timestamp,
                storedReward.ad,
                storedReward.creativeType
            )
        }

    /**
     * Uses the same mapping without the filter. The ArrayList is returned typed as Serializable,
     * so callers must cast it to read the rewards.
     */
    suspend fun getAllRewards(): Serializable =
        database.getAll().mapTo(ArrayList<Reward>()) { storedReward ->
            Reward(
                storedReward.id,
                AdType2.valueOf(storedReward.type),
                storedReward.claimed,
                storedReward.timestamp,
                storedReward.ad,
                storedReward.creativeType
            )
        }

    override fun start() {
        CoroutineScope(dispatcher).launch { RewardRepositoryTask(this@RewardRepository).run() }
    }
}
