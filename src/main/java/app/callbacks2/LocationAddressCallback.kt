/*
 * Receives a resolved LocationData, stores it in a reference shared with its creator, and passes
 * it to the camera fragment's view model as the current location.
 */
package app.callbacks2

import android.util.Log
import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import kotlin.jvm.internal.Ref

internal class LocationAddressCallback(
    private val `$locationRef`: Ref.ObjectRef<LocationData>,
    private val `$fragment`: CameraFragmentNew,
) : Function1<Any?, Unit> {
  public override fun invoke(p0: Any?): Unit {
    val it = p0 as LocationData
    // The shared reference lets the creator read the latest value after this callback runs.
    `$locationRef`.element = it
    val isFirstTime: Boolean = CameraFragmentNew.sAdShowPending
    `$fragment`.locationViewModel.setCurrentLocation(`$locationRef`.element as LocationData)
    Log.d("FetchLocation", "onLocationResult: Called LOCATION ADDRESS " + `$locationRef`.element)
  }
}
