package connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.appcompat.app.n0_2

/**
 * The callback a network monitor registers: every change of the network (found, lost, new
 * capabilities) calls the monitor's listeners, which read the new state themselves.
 */
class NetworkCallbackAdapter(private val monitor: n0_2, val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = notifyListeners()

    override fun onLost(network: Network) = notifyListeners()

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) = notifyListeners()

    private fun notifyListeners() {
        (monitor.c as? Map<*, *>)?.values?.forEach { (it as? Function0<*>)?.invoke() }
    }
}
