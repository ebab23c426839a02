/*
 * Handles the Live Earth map screen's location permission result and its camera movement. A grant,
 * if the fragment had asked for it, either requests location settings or, when location is already
 * on, enables location in the view model and starts updates. Moving the map hides the popup. When
 * the camera stops, the popup is shown again and a coroutine is launched in the fragment's
 * lifecycle scope with the new map centre.
 */
package app.callbacks2

import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.background.PermissionUtils
import com.ralvetix.gpscameranewproject.fragments.LiveEarthMapFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.launch

class LiveEarthMapListener(
    val fragment: LiveEarthMapFragment,
) : ActivityResultCallback<Any?>, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {
    override fun onActivityResult(result: Any?) {
        var granted = false
        val permissions = result as Map<String, Boolean>
        permissions.forEach { (perm, isGranted) ->
            Log.d("DEBUGGrant", "$perm = $isGranted")
            // granted ends up holding only the value of the last entry, in map iteration order.
            granted = isGranted
        }
        if (granted && fragment.permissionRequested) {
            if (PermissionUtils.hasLocationPermission(fragment.requireContext())) {
                if (!PermissionUtils.isLocationEnabled(fragment.requireContext())) {
                    fragment.requestLocationSettings(fragment.requireActivity())
                } else {
                    fragment.getViewModel().setLocationEnabled(true)
                    fragment.startLocationUpdates()
                }
            }
        }
    }

    override fun onCameraIdle() {
        fragment.getBinding().popupLayout.visibility = View.VISIBLE
        val latlong = fragment.googleMap.cameraPosition.target
        fragment.lifecycleScope.launch(block = LiveEarthSearchCoroutine(fragment, latlong))
    }

    override fun onCameraMove() {
        fragment.getBinding().popupLayout.visibility = View.GONE
    }
}
