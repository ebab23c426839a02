/*
 * Tracks the device's current network transport. d() snapshots the transport into state and
 * registers one NetworkCallbackAdapter through requestNetwork. connectivityManager and
 * networkRequest must be assigned before that call, and getState() before d() throws because state
 * is lateinit.
 */
package app.ads5

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.appcompat.app.n0_2
import common.ValueHolder
import connectivity.NetworkCallbackAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex

class NetworkStateMonitor(
    private val session: ValueHolder,
    private val dispatcher: CoroutineDispatcher
) : n0_2(session) {

    internal val mutex = Mutex(false)

    lateinit var connectivityManager: ConnectivityManager

    lateinit var networkRequest: NetworkRequest

    var callback: NetworkCallbackAdapter? = null

    private lateinit var state: NetworkState

    override fun d() {
        // Repeat calls return early, so the callback is registered only once.
        if (callback != null) return
        state = NetworkState(currentType())
        val newCallback = NetworkCallbackAdapter(this, 3)
        callback = newCallback
        connectivityManager.requestNetwork(networkRequest, newCallback)
    }

    /**
     * activeNetwork needs API 23, so older devices report null.
     */
    fun currentType(): NetworkType? = if (Build.VERSION.SDK_INT >= 23)
        connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        ).transportOf()
    else null

    fun getState(): NetworkState = state

    companion object {
        // Transport ids: 1 = Wi-Fi, 0 = cellular, 3 = Ethernet
        @JvmStatic
        fun NetworkCapabilities?.transportOf(): NetworkType? = when {
            // The checks run in order, so a network offering both Wi-Fi and cellular is WIFI.
            // Capabilities with none of the three transports give UNKNOWN, and null capabilities
            // give null.
            this?.hasTransport(1) == true -> NetworkType.WIFI
            this?.hasTransport(0) == true -> NetworkType.CELLULAR
            this?.hasTransport(3) == true -> NetworkType.ETHERNET
            this == null -> null
            else -> NetworkType.UNKNOWN
        }
    }
}
