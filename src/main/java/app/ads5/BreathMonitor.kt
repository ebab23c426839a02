/*
 * Keeps a start time and refreshes state when the network or app-state monitor calls back. During
 * construction it hands each monitor's `a` a lambda that calls `refresh`. `refresh` re-checks the
 * network and launches a reload request on the app-state monitor's dispatcher. Equality, hashing
 * and printing cover the five constructor values only, not the two time fields.
 */
package app.ads5

import androidx.appcompat.app.n0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lifecycle.AppStateMonitor
import logging.Logger2

class BreathMonitor(
    internal val initializeTime: Long,
    internal val networkMonitor: NetworkStateMonitor,
    private val appStateMonitor: AppStateMonitor,
    internal val analytics: Storable,
    internal val logger: Logger2
) : n0_2(logger) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BreathMonitor) return false
        if (initializeTime != other.initializeTime) return false
        if (networkMonitor != other.networkMonitor) return false
        if (appStateMonitor != other.appStateMonitor) return false
        if (analytics != other.analytics) return false
        if (logger != other.logger) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the high 32 bits into the low ones before truncating, so for 1L shl 32 the result
        // is 1 and not 0.
        var result = (initializeTime xor (initializeTime ushr 32)).toInt()
        result = 31 * result + networkMonitor.hashCode()
        result = 31 * result + appStateMonitor.hashCode()
        result = 31 * result + analytics.hashCode()
        result = 31 * result + logger.hashCode()
        return result
    }


    override fun toString(): String {
        return ("BreathMonitor(initializeTime=$initializeTime" +
            ", networkMonitor=$networkMonitor" +
            ", appStateMonitor=$appStateMonitor" +
            ", analytics=$analytics" +
            ", logger=$logger" +
            ')').toString()
    }

    /**
     * Both times start at `initializeTime`; they are left out of equality and hashing, so changing
     * them does not change how the monitor compares.
     */
    var sessionStartTime : Long = initializeTime
    internal var lastSyncTime : Long = initializeTime

    /**
     * Runs after the time fields above are set; the lambdas capture `this` while it is still being
     * constructed.
     */
    init {
        networkMonitor.a { refresh() }
        appStateMonitor.a { refresh() }

    }

    internal fun refresh() {
        this.networkMonitor.checkNetwork()
        // A new scope is created on each call and the launch is not awaited, so `refresh` returns
        // before `onReloadRequest` finishes.
        CoroutineScope(appStateMonitor.dispatcher).launch { appStateMonitor.onReloadRequest() }
    }


}
