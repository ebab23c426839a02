/*
 * Refreshes the ad manifest with at most one run at a time, using `busy`, which
 * `AdShowManager.synchronize` also claims and releases. During construction it hands the monitor's
 * `a` a lambda that launches `asyncFetch` in BREATH mode on `dispatcher` with the given network
 * type. `onDone` calls the monitor's `refresh`.
 */
package app.ads5

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2

internal class ManifestSynchronizer(
    internal val networkFetcher: AdManifestManager,
    private val monitor: BreathMonitor,
    private val logger: Logger2,
    internal val dispatcher: CoroutineDispatcher
) : CompletionListener {

    internal val busy: AtomicBoolean = AtomicBoolean(false)

    init {
        monitor.a { networkType ->
            CoroutineScope(dispatcher).launch { asyncFetch(InitMode.BREATH, networkType) }
        }
    }

    internal suspend fun asyncFetch(mode: InitMode, networkType: NetworkType?) {
        // The null check comes first, so a null network type returns without touching the flag;
        // otherwise only the caller that sees false proceeds.
        if (networkType == null || busy.getAndSet(true)) {
            return
        }
        try {
            networkFetcher.refreshManifest(mode)
        } finally {
            // The flag is cleared even when `refreshManifest` throws, so a failed fetch does not
            // block later ones.
            busy.set(false)
        }
    }

    override fun onDone() {
        this.monitor.refresh()
    }


}
