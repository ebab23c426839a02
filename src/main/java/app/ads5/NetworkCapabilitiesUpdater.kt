/*
 * Applies network capability changes to a NetworkStateMonitor, and sends event lists to each entry
 * in an AdEventTracker's queue. The transport type is worked out before the monitor's mutex is
 * taken. The state change and the observer callbacks run inside the lock, so concurrent updates
 * happen one at a time.
 */
package app.ads5

import android.net.NetworkCapabilities
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.sync.withLock

class NetworkCapabilitiesUpdater {

    suspend fun updateCapabilities(monitor: NetworkStateMonitor, capabilities: NetworkCapabilities) {
        val networkType = monitor.transportOf(capabilities)
        monitor.mutex.withLock {
            monitor.architectureModule
            val newState = LoadAdWithIdTask(networkType)
            val shouldNotifyConnected = !monitor.getState().connected
            // The state is replaced only when the transport type differs from the stored one.
            if (monitor.getState().networkType != networkType) {
                monitor.networkState = newState
            }
            // Observers are only told about the change when the connection was down before.
            if (shouldNotifyConnected) {
                monitor.observers.values.forEach { it(newState) }
            }
        }
    }

    suspend fun enqueueAll(tracker: AdEventTracker, events: List<String>) {
        tracker.storage.javaClass
        // mapNotNull drops entries that return no job; joinAll then waits for every remaining job.
        val jobs = tracker.eventQueue.mapNotNull { it.enqueue(events) }
        jobs.joinAll()
        tracker.storage.javaClass
    }
}
