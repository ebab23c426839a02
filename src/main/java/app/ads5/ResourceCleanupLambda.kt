/*
 * Runs one of two actions chosen by switchId: 0 closes the resource as an InputStream; any other
 * value registers it as an AppStateMonitor lifecycle observer.
 */
package app.ads5

import java.io.InputStream
import monitor.AppStateMonitor

internal class ResourceCleanupLambda(
    private val switchId: Int,
    private val resource: Any
) {
    fun invokeSuspend() {
        when (switchId) {
            0 -> {
                (resource as InputStream).close()
            }
            else -> {
                with(resource as AppStateMonitor) {
                    // The atomic flag ensures the monitor is added as an observer at most once.
                    if (started.getAndSet(true)) {
                        return@with
                    }

                    lifecycleOwner.lifecycle.addObserver(this)
                }
            }
        }
    }
}
