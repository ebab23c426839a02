package app.ads5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The repository work [kind] runs with a list: 6 puts the ads into the loader's per-app cache. */
class ListSuspendBlock(
    val repository: AdRepository,
    val items: List<AdLinks>,
    val completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> repository.cache.updateCache(ArrayList(items))
        }
    }
}

/** The repository work [kind] runs: 2 deletes every stored tracking event. */
class SuspendBlock(
    val repository: AdRepository,
    val completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> repository.database.deleteAll()
        }
    }
}
