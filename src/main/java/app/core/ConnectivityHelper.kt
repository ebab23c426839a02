/*
 * Holds two unrelated helpers. One starts GeocodeLocationCoroutine on a background dispatcher for
 * a latitude/longitude pair, handing it a shared address holder and the caller's listener. The
 * other reports whether the active network uses a wired or wireless transport the app accepts.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.files.LocationData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ConnectivityHelper {
    fun launchLocationUpdate(
        context: Context,
        latitude: Double,
        longitude: Double,
        locationStateListener: (LocationData) -> Unit
    ) {
        // The holder is created and given a non-null element before the launch, so
        // GeocodeLocationCoroutine receives a holder whose element is already set.
        val address = Ref.ObjectRef<String?>()
        address.element = ""
        CoroutineScope(Dispatchers.Default).launch {
            GeocodeLocationCoroutine(
                latitude,
                longitude,
                context,
                address,
                locationStateListener
            ).execute()
        }
    }

    fun isInternetConnected(context: FragmentActivity): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // From Android Q the active network's capabilities decide, and only Wi-Fi, cellular or
        // Ethernet transports count. A link that is only Bluetooth-tethered gives false.
        val isAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = cm.activeNetwork ?: return false
            val capabilities = cm.getNetworkCapabilities(network) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // Older releases use the NetworkInfo check. With no active network the safe call
            // yields null, which the == true comparison turns into false.
            cm.activeNetworkInfo?.isConnectedOrConnecting == true
        }

        return isAvailable
    }

}
