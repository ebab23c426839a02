package app.ads5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The action [kind] runs for [owner] when something it watches changes. */
class TaskLambda(val owner: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Stored analytic events changed: send them if there is a network.
            else -> with(owner as NetworkSyncController) {
                CoroutineScope(dispatcher).launch { synchronize(networkListener.networkMonitor.currentType()) }
            }
        }
    }
}

/** The store the tracker's analytic events live in. */
val AnalyticsEventTracker.eventStore: EventStore
    get() = EventStore(database.db)
