package app.ads5

import kotlinx.coroutines.CoroutineScope

/** Syncs the rewards of [sync] (with the network back); [kind] 5 is the only one callers start. */
class SyncCoroutine(
    private val sync: RewardSync,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sync.syncRewards()
    }
}

/** The dispatcher the reward sync does its work on. */
val RewardSync.dispatcher
    get() = ioDispatcher
