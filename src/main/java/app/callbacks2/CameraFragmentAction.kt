/*
 * Routes camera-screen callbacks to one of several actions chosen by the case id fixed at
 * construction. The Any? entry point handles the location-settings result (case 0), location
 * updates (8 and 9) and the permission result (10). Every other id casts its argument to Boolean
 * and goes on to the Boolean overload. Case 10 creates further instances of this class, with id 8
 * or 9, and registers them as observers on view-model data tied to the view lifecycle owner.
 * Navigation cases first check that the top back stack entry is still the camera destination, so
 * an action is not fired from a different screen.
 */
package app.callbacks2

import android.os.Bundle
import android.util.Log
import app.background.PermissionUtils
import app.files.LocationData
import app.observer.FunctionObserver
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.google.android.gms.location.LocationSettingsResponse
import navutil.NavHelper

// One callback class for several CameraFragmentNew actions, picked by caseId.
internal class CameraFragmentAction(
    private val fragment: CameraFragmentNew,
    private val `$caseId`: Int,
) : Function1<Any?, Unit> {
  /**
   * A wrong payload type throws ClassCastException: case 0 needs a LocationSettingsResponse, cases
   * 8 and 9 a LocationData, and every other id a Boolean.
   */
  public override fun invoke(p0: Any?): Unit {
    when (`$caseId`) {
      0 -> {
        val response = p0 as LocationSettingsResponse
        // A LocationSettingsResponse is the success result of a location settings check. The
        // location type is stored as auto, then tracking is enabled before updates start.
        com.bumptech.glide.AppPreferences.getInstance().putString("LOCATION_TYPE", "auto")
        val isFirstTime: Boolean = CameraFragmentNew.sAdShowPending
        fragment.locationViewModel.setTrackingEnabled(true)
        fragment.startLocationUpdates()
      }
      8, 9 -> {
        // Copies one location update into the fragment: coordinates go into the default fields and
        // the text views, then address, temperature and city are set, and the map is updated last.
        val locationData = p0 as LocationData
        fragment.defaultLatitude = locationData.latitude
        fragment.defaultLongitude = locationData.longitude
        val address = locationData.address
        fragment.addressText.setText(address)
        Log.d("CameraStampTracking", "onCreateView: == " + address)
        // The coordinate text is read back from the fragment fields just assigned, so the views
        // show exactly the stored values.
        fragment.longitudeText.setText(fragment.defaultLongitude.toString())
        fragment.latitudeText.setText(fragment.defaultLatitude.toString())
        fragment.temperatureText.setText(locationData.temperature)
        val city = locationData.city
        val cityPart = city
        fragment.cityText.setText(cityPart)
        if (`$caseId` == 8) {
          val addressPart = city
          fragment.cityText.setText(addressPart)
        }
        fragment.updateMapLocation(locationData)
      }
      10 -> {
        // Case 10 gets the permission result. When granted, it starts updates and observes the
        // current location through a case-8 instance. When denied, it observes the distance to
        // destination through a case-9 instance, so both paths end in the same view refresh above.
        val hasPermission = p0 as Boolean
        if (hasPermission) {
          val isFirstTime: Boolean = CameraFragmentNew.sAdShowPending
          fragment.startLocationUpdates()
          val it = fragment.locationViewModel.currentLocation
          // The observer is bound to the view lifecycle owner rather than the fragment, and each
          // granted call adds another observer.
          it.observe(
              fragment.getViewLifecycleOwner(),
              FunctionObserver(
                  4,
                  CameraFragmentAction(
                      this@CameraFragmentAction.fragment,
                      8
                  )
              )
          )
        } else {
          val isFirstTime: Boolean = CameraFragmentNew.sAdShowPending
          val it = fragment.locationViewModel.distanceToDestination
          it.observe(
              fragment.getViewLifecycleOwner(),
              FunctionObserver(
                  4,
                  CameraFragmentAction(
                      this@CameraFragmentAction.fragment,
                      9
                  )
              )
          )
        }
      }
      else -> {
        // Any id not listed above is handled by the Boolean overload, and a non-Boolean payload
        // throws here.
        invoke((p0 as Boolean))
      }
    }
  }

  /**
   * Cases 1, 2, 5 and the fallback act on the flag. The navigation cases 3, 4, 6, 7, 11 and 12
   * ignore it.
   */
  public fun invoke(p0: Boolean): Unit {
    when (`$caseId`) {
      1 -> {
        val permissionDeniedForever = p0
        if (permissionDeniedForever) {
          fragment.openAppSettings()
        }
      }
      11 -> {
        // isAdded guards requireContext, which throws when the fragment is not attached.
        if (fragment.isAdded()) {
          val hasAllPermissions = PermissionUtils.hasLocationPermission(fragment.requireContext())
          if (hasAllPermissions) {
            val isFirstTime: Boolean = CameraFragmentNew.sAdShowPending
            // The gallery opens only with location permission and only while the camera screen is
            // the top entry, because navigate throws for an action that is not valid from the
            // current destination.
            val current = NavHelper.findNavController(fragment).currentBackStackEntry
            val isCurrent: Boolean =
                (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.cameraFragmentNew)
            if (isCurrent) {
              NavHelper.findNavController(fragment).navigate(
                  com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_cameraFragmentNew_to_galleyFragment,
                  null
              )
            }
          }
        }
      }
      12 -> {
        val isFirstTime: Boolean = CameraFragmentNew.sAdShowPending
        // Uses the same top-of-stack guard as case 11 but without the permission check, and opens
        // the map screen.
        val current = NavHelper.findNavController(fragment).currentBackStackEntry
        val isCurrent: Boolean =
            (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.cameraFragmentNew)
        if (isCurrent) {
          NavHelper.findNavController(fragment)
              .navigate(
                  com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_cameraFragmentNew_to_mapFragment,
                  null
              )
        }
      }
      2 -> {
        val permissionDeniedForever = p0
        if (permissionDeniedForever) {
          fragment.openAppSettings()
          // Unlike cases 1 and 5, this case also clears locationPermissionRequested after opening
          // the app settings.
          fragment.locationPermissionRequested = false
        }
      }
      3 -> {
        val isFirstTime: Boolean = CameraFragmentNew.sAdShowPending
        // Opens camera settings under the same camera-on-top guard.
        val current = NavHelper.findNavController(fragment).currentBackStackEntry
        val isCurrent: Boolean =
            (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.cameraFragmentNew)
        if (isCurrent) {
          NavHelper.findNavController(fragment)
              .navigate(
                  com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_cameraFragmentNew_to_cameraSettingsFragment,
                  null
              )
        }
      }
      4 -> {
        val isFirstTime: Boolean = CameraFragmentNew.sAdShowPending
        // Opens template settings under the same camera-on-top guard.
        val current = NavHelper.findNavController(fragment).currentBackStackEntry
        val isCurrent: Boolean =
            (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.cameraFragmentNew)
        if (isCurrent) {
          NavHelper.findNavController(fragment)
              .navigate(
                  com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_cameraFragmentNew_to_templateSettings,
                  null
              )
        }
      }
      5 -> {
        if (p0) {
          fragment.openAppSettings()
        }
      }
      6 -> {
        // The bundle is built before the guard and goes unused if the camera screen is not on top.
        val bundle = Bundle()
        // The photo (6) and video (7) paths both pass isFromWeldaNia = false to the share
        // screen.
        bundle.putBoolean("isFromWeldaNia", false)
        val isFirstTime: Boolean = CameraFragmentNew.sAdShowPending
        val current = NavHelper.findNavController(fragment).currentBackStackEntry
        val isCurrent: Boolean =
            (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.cameraFragmentNew)
        if (isCurrent) {
          // NavHelper.navigateTo receives the camera destination id together with the share action
          // and the bundle.
          NavHelper.navigateTo(
              NavHelper.findNavController(fragment),
              fragment,
              com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.cameraFragmentNew,
              com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_cameraFragmentNew_to_shareImageFragment,
              bundle
          )
        }
      }
      7 -> {
        val bundle = Bundle()
        bundle.putBoolean("isFromWeldaNia", false)
        val isFirstTime: Boolean = CameraFragmentNew.sAdShowPending
        val current = NavHelper.findNavController(fragment).currentBackStackEntry
        val isCurrent: Boolean =
            (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.cameraFragmentNew)
        if (isCurrent) {
          // Case 7 differs from case 6 only by this log line before the same navigation.
          Log.e("PICTURE_TAKEN", "Video taken: MOved to Share Screen ")
          NavHelper.navigateTo(
              NavHelper.findNavController(fragment),
              fragment,
              com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.cameraFragmentNew,
              com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_cameraFragmentNew_to_shareImageFragment,
              bundle
          )
        }
      }
      else -> {
        // The fallback covers any unlisted id, including 0, 8, 9 and 10 when the Boolean overload
        // is called directly, and opens the app settings on true.
        val permissionDeniedForever = p0
        if (permissionDeniedForever) {
          fragment.openAppSettings()
        }
      }
    }
  }
}
