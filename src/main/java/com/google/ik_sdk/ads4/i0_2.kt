/*
 * Listens for system connectivity changes and writes each into p1_2's network type and connected
 * flag, which store them in ActivityMapLoader; availability sets connected first, capability
 * changes recompute both, and loss resets both.
 */
package com.google.ik_sdk.ads4

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType

/** The application's connectivity callback: keeps [p1_2]'s network type and connected flag current. */
class i0_2 : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        p1_2.i = true
        // Capabilities come from the ConnectivityManager stored in p1_2; if it is unset or the
        // query throws, the type keeps its old value.
        val caps = runCatching { p1_2.h?.getNetworkCapabilities(network) }.getOrNull()
        if (caps != null) p1_2.g = typeOf(caps)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        p1_2.g = typeOf(networkCapabilities)
        // Since typeOf never returns NotConnect, this sets connected to true on every capability
        // change.
        p1_2.i = p1_2.g != SDKNetworkType.NotConnect
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        p1_2.i = false
        p1_2.g = SDKNetworkType.NotConnect
    }

    private fun typeOf(caps: NetworkCapabilities): SDKNetworkType = when {
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> SDKNetworkType.Wifi
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> SDKNetworkType.Mobile
        else -> SDKNetworkType.Other
    }
}
