package app.ads5

import i1.NetworkToken

/** The names the ad and claim screens use for the network monitor's start, status and listeners. */
fun NetworkStateMonitor.start() = d()

/** Makes sure the monitor watches the network (starting it if it was not). */
fun NetworkStateMonitor.checkNetwork() = d()

fun NetworkStateMonitor.currentStatus(): NetworkStatus = NetworkStatus(currentType())

/** Calls [callback] with the current status on every change until the token is paused. */
fun NetworkStateMonitor.register(callback: (Any?) -> Any?): NetworkToken {
    val remove = a { callback(currentStatus()) }
    return NetworkToken(remove)
}
