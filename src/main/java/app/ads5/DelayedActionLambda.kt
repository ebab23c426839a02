package app.ads5

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import z0.b_2

/**
 * Runs one of several deferred actions on [target], chosen by [mode].
 */
class DelayedActionLambda(
    private val mode: Int,
    private val target: Any?
) {
    /**
     * Mode 0 waits 300 ms and then performs haptic feedback on the target's view;
     * the other modes clear the target's stored data.
     */
    suspend fun run() {
        // The mode decides the type that target is cast to, so a target of any other type throws
        // ClassCastException.
        when (mode) {
            0 -> {
                // If the coroutine is cancelled during the delay, the haptic feedback never runs.
                delay(300L)
                val view = (target as b_2).a
                view.performHapticFeedback(0)
            }
            1 -> {
                val database = (target as AdStorableRepository).database
                database.deleteAll()
            }
            2 -> {
                val database = (target as AdRepository).database
                database.deleteAll()
            }
            3 -> {
                val database = (target as RewardRepository).database
                database.deleteAll()
            }
            4 -> {
                val database = (target as AnalyticsEventTracker).database
                database.deleteAll()
            }
            else -> {
                // Any mode outside 0 to 4, including a negative one, ends up here.
                val syncTarget = target as RewardSync
                val aggregator = syncTarget.updater as AdLoader2
                (aggregator.body as ConcurrentHashMap<*, *>).clear()
                syncTarget.flushRewards()
            }
        }
    }

}
