/*
 * Handles Play Services location results for the Qibla compass screen. It takes the newest fix and
 * asks ConnectivityHelper to resolve it, and the result is delivered to a
 * QiblaLocationAddressCallback bound to the fragment with a fresh reference.
 */
package app.callbacks2

import android.content.Context
import android.location.Location
import android.util.Log
import app.core.AppGlobals
import app.core.ConnectivityHelper
import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.QiblaCompassFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlin.jvm.internal.Ref

internal class QiblaLocationCallback(
    private val `$fragment`: QiblaCompassFragment,
) : LocationCallback() {
  public override fun onLocationResult(p0: LocationResult) {
    super.onLocationResult(p0)
    val address = Ref.ObjectRef<LocationData>()
    // The double negation reduces to isEmpty, so a result with no locations returns early.
    if (!(p0.getLocations().isEmpty()).not()) return
    val location: Location? = p0.getLastLocation()
    val lastLocation = location
    if (!(location == null)) {
      val it = lastLocation!!
      Log.d("FetchLocation", "onLocationResult: Called on " + it)
      val locationReady = AppGlobals.locationReady
      // requireContext throws if the fragment is no longer attached when a result arrives.
      val context = `$fragment`.requireContext()
      // Resolves the address for the new position and hands it to the fragment.
      ConnectivityHelper.launchLocationUpdate(
          context as Context,
          it.latitude,
          it.longitude,
          QiblaLocationAddressCallback(address, `$fragment`)
      )
    }
  }
}
