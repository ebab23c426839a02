/*
 * Routes one callback to network-state handling when kind is 0, expecting an OptionalValue, and to
 * app-state handling for any other kind, expecting an AppState. Each handler measures the time
 * since the previous change from a timestamp kept on owner, stores the new timestamp, and tracks
 * an analytics event through owner.analytics. Observers in owner.observers then get a BreathState,
 * though network changes reach them only when the state has a value.
 */
package app.ads5

import android.os.SystemClock
import am.MapUtils
import java.util.Objects
import tl.AppState

class NetworkStateListener(val owner: BreathMonitor, val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (this.kind) {
            0 -> {
                // A value of any other type here throws ClassCastException.
                val state = o as OptionalValue
                setNetworkState(owner, state)
            }

            else -> {
                val event = o as AppState
                setAppState(owner, event)
            }
        }
    }

    private fun setNetworkState(owner: BreathMonitor, state: OptionalValue) {
        // elapsedRealtime is monotonic, so the delta is not moved by wall-clock changes; a
        // previous value of 5000 and now of 8000 give "3000".
        val now = SystemClock.elapsedRealtime()
        val delta = now - owner.lastSyncTime
        owner.lastSyncTime = now

        // A null value is reported under the name "no_connection".
        val networkName = state.value?.key ?: "no_connection"
        val analyticsEvent = AnalyticEventMeta(
            key = "network_state_changed",
            body = MapUtils.hashMapOf(Pair("state", networkName), Pair("time_since_last_change", delta.toString()))
        )

        owner.analytics.track(analyticsEvent)

        // With no value, analytics is still sent but observers are not told.
        if (!state.hasValue) {
            owner.logger
        } else {
            "network - connectionType = ${state.value}"
            owner.logger
            owner.observers.values.forEach {
                // Code 1 marks a network change; app-state changes use 2 and carry the event.
                it(BreathState(1, state.value, null))
            }
        }
    }

    private fun setAppState(owner: BreathMonitor, event: AppState) {
        val network = owner.networkMonitor
        Objects.toString(network.getState().value)
        Objects.toString(event)
        owner.logger
        val now = SystemClock.elapsedRealtime()
        val delta = now - owner.lastAppStateChangeTime
        owner.lastAppStateChangeTime = now
        val analyticsEvent = AnalyticEventMeta(
            key = "app_state_changed",
            body = MapUtils.hashMapOf(
                Pair("state", event.state.key),
                Pair("type", event.type.key),
                Pair("time_since_last_change", delta.toString())
            )
        )

        owner.analytics.track(analyticsEvent)
        owner.observers.values.forEach {
            // Reads the network state again at notify time rather than reusing the value read
            // above.
            it(BreathState(2, network.getState().value, event))
        }
    }
}
