/*
 * Runs a load, sort, resolve and save pass over stored items, guarded so that only one pass runs
 * at a time; completion notices trigger a connectivity refresh.
 */
package app.ads5

import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger2
import java.util.concurrent.atomic.AtomicBoolean

class AsyncSynchronizer(
    private val connectivity: BreathMonitor,
    private val uploader: AdStorableRepository,
    private val filter: AdResolver,
    private val barrier: Logger2,
    internal val dispatcher: CoroutineDispatcher,
) : CompletionListener {
    private val busy: AtomicBoolean = AtomicBoolean(false)

    init {
        connectivity.setListener(CallbackDispatcherLambda(this, 11))
    }

    override fun onDone() {
        connectivity.refresh()
    }

    suspend fun asyncSynchronize(networkType: NetworkType?) {
        // Skipped when there is no network or a run is already in progress.
        if (networkType == null || busy.getAndSet(true)) return

        // The finally block clears the flag even when a step throws, so a failed pass does not
        // block later ones, and the exception still reaches the caller.
        try {
        val storables = uploader.loadStorables()

        val sorted = storables.sortedWith(SortComparator(1))

        val resolved = filter.resolveAds(sorted)

        uploader.saveStorables(resolved)
        } finally {
        busy.set(false)
        }
    }
}
