/*
 * Records connectivity in ActivityMapLoader.isNetworkAvailable and passes each available or lost
 * network on to every listener in ActivityMapLoader.networkCallbacks.
 */
package com.google.ik_sdk.ads4

import android.net.ConnectivityManager
import android.net.Network

internal class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        ActivityMapLoader.isNetworkAvailable = true

        // The loop has no runCatching, so a throwing listener stops the rest and the exception
        // propagates on the callback's thread.
        for (callback in ActivityMapLoader.networkCallbacks) {
            callback.onAvailable(network)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        ActivityMapLoader.isNetworkAvailable = false

        for (callback in ActivityMapLoader.networkCallbacks) {
            callback.onLost(network)
        }
    }

}
