/*
 * Handles permission results, map loading and map snapshots for CameraFragmentNew, and the type
 * code given at construction picks how a permission result is read. Types 0 and 1 read the
 * fragment's pending flags (gallery, location, camera, locationChangesEnabled) to decide what to
 * do next and then clear them, so the fragment must set the matching flag before it launches a
 * request. Any other type handles each result entry on its own: a grant opens the camera and, if
 * location is still missing, starts a location request. onMapLoaded asks the map for a snapshot
 * using a new instance of this class, and onSnapshotReady replaces the live map view with that
 * still image.
 */
package app.callbacks2

import android.Manifest
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.background.PermissionUtils
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.core.DialogUtils
import app.core.UiState
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.bumptech.glide.Glide
import com.bumptech.glide.AppPreferences
import com.google.android.gms.maps.GoogleMap

/**
 * One class serves three callback interfaces; the type given at construction is read only in
 * onActivityResult.
 */
class CameraFragmentCallbacks(private val fragment: CameraFragmentNew, private val type: Int) :
    ActivityResultCallback<Map<String, Boolean>>, GoogleMap.OnMapLoadedCallback, GoogleMap.SnapshotReadyCallback {
    override fun onActivityResult(p0: Map<String, Boolean>) {
        when (type) {
            0 -> {
                // The map is read without type information, so each value is cast back to Boolean
                // inside the loop.
                val results = p0 as Map<*, *>
                // Any granted entry counts
                var isAnyPermissionGranted = false
                for ((permission, isGranted) in results) {
                    Log.d("DEBUGGrant", "$permission = $isGranted")
                    // OR-accumulation: {coarse=false, fine=true} gives true, and an empty result
                    // stays false.
                    isAnyPermissionGranted = (isGranted as Boolean) || isAnyPermissionGranted
                }
                if (isAnyPermissionGranted) {
                    // Only the first set flag is acted on, in this order: gallery, then location,
                    // then locationChangesEnabled, and otherwise a plain location restart.
                    if (fragment.isGalleryPermissionGranted) {
                        AdUtils.showInterstitialAd(fragment.requireActivity(),fragment.interstitialAd,"camerascr_collection_click",
                            CameraFragmentAction(fragment,11))

                    } else if (fragment.isLocationPermissionGranted) {
                        // Location permission is checked again here. A granted entry need not
                        // be a location permission.
                        if (PermissionUtils.hasLocationPermission(fragment.requireContext())) {
                            // If location services are off, the settings check is requested and
                            // updates are not started.
                            if (!PermissionUtils.isLocationEnabled(fragment.requireContext())) {
                                fragment.checkLocationSettings2(fragment.requireActivity())
                            } else {
                                // This branch also switches the screen to its granted-location
                                // state before tracking and updates begin.
                                fragment.binding.dummyImage.visibility = View.VISIBLE
                                fragment.binding.allowLocBtn.visibility = View.INVISIBLE
                                fragment.binding.watermark.visibility = View.VISIBLE
                                fragment.locationViewModel.setTrackingEnabled(true)
                                fragment.startLocationUpdates()
                                fragment.setupLocationType()

                            }
                        }
                    } else if (fragment.locationChangesEnabled) {
                        fragment.openCamera()

                    } else {
                        if (PermissionUtils.hasLocationPermission(fragment.requireContext())) {
                            if (!PermissionUtils.isLocationEnabled(fragment.requireContext())) {
                                fragment.checkLocationSettings2(fragment.requireActivity())
                            } else {
                                fragment.startLocationUpdates()
                            }
                        }


                    }
                    // All four flags are cleared after any grant, whichever branch ran, so the
                    // next result starts with nothing pending.
                    fragment.isLocationPermissionGranted = false
                    fragment.locationPermissionRequested = false
                    fragment.locationChangesEnabled = false
                    fragment.isGalleryPermissionGranted = false

                } else {
                    // A denial is counted only while a location request was pending. The new count
                    // goes to AppPreferences.getInstance().putInt under the LOCATION_PERM_COUNTER key.
                    if (fragment.locationPermissionRequested) {
                        // The counter lives on the fragment, so a stored count of 2 becomes 3 here
                        // and 3 is written back.
                        fragment.locationPermissionCount++
                        AppPreferences.getInstance().putInt(
                            fragment.locationPermissionCount, "LOCATION_PERM_COUNTER"
                        )
                        fragment.locationPermissionRequested = false
                    }

                }
            }

            1 -> {
                val resultsMap = p0 as Map<*, *>
                // This is true only when every entry is granted. For example,
                // {camera=false, location=true} gives false, and an empty result gives false.
                var allPermissionsGranted = resultsMap.isNotEmpty()
                for ((_, value) in resultsMap) {
                    allPermissionsGranted = (value as Boolean) && allPermissionsGranted
                }
                Log.i("Granted", "$allPermissionsGranted: ")
                if (allPermissionsGranted) {
                    // Unlike type 0, a set locationChangesEnabled is only cleared here; it does
                    // not open the camera.
                    if (fragment.locationChangesEnabled) {
                        fragment.locationChangesEnabled = false
                    }
                    // These are else-if branches: if location and camera were both pending, only
                    // location is handled and cameraPermissionRequested stays true.
                    if (fragment.locationPermissionRequested) {
                        fragment.locationPermissionRequested = false
                        if (PermissionUtils.hasLocationPermission(fragment.requireContext())) {
                            if (!PermissionUtils.isLocationEnabled(fragment.requireContext())) {
                                fragment.checkLocationSettings2(fragment.requireActivity())
                            } else {
                                fragment.startLocationUpdates()
                            }
                        }


                    } else if (fragment.cameraPermissionRequested) {
                        fragment.cameraPermissionRequested = false
                        fragment.openCamera()
                    } else if (fragment.galleryPermissionRequested) {
                        fragment.galleryPermissionRequested = false

                    }
                } else {
                    // On any denial, each pending flag is cleared and no other action is taken.
                    if (fragment.cameraPermissionRequested) {
                        fragment.cameraPermissionRequested = false

                    }
                    if (fragment.locationPermissionRequested) {
                        fragment.locationPermissionRequested = false

                    }
                    if (fragment.galleryPermissionRequested) {
                        fragment.galleryPermissionRequested = false

                    }
                }
                // This runs whatever the result was. The analytics event depends only on location
                // permission, not on allPermissionsGranted.
                if (PermissionUtils.hasLocationPermission(fragment.requireContext())) {
                    AnalyticsHelper.logEvent2("All_Permission_Granted")

                    if (!PermissionUtils.isLocationEnabled(fragment.requireContext())) {
                        fragment.checkLocationSettings2(fragment.requireActivity())
                    } else {
                        fragment.startLocationUpdates()

                    }
                } else {
                    // The pending flag is set before launch so that the location launcher's result
                    // is treated as a location request.
                    fragment.locationPermissionRequested = true
                    fragment.isLocationPermissionGranted = false
                    fragment.locationPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                }

            }

            else -> {
                val permissions = p0 as Map<*, *>
                // Entries are handled one by one: a result with two granted entries calls
                // openCamera twice.
                permissions.forEach { (permission, isGranted) ->                    Log.d("PermissionTag", "$permission = $isGranted")

                    if (isGranted as Boolean) {
                        fragment.openCamera()
                        // The location request is chained only after a grant and only when
                        // location permission is still missing.
                        if (!PermissionUtils.hasLocationPermission(fragment.requireContext())) {
                            fragment.locationPermissionRequested = true
                            fragment.locationPermissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            )
                        }

                    } else if (fragment.cameraPermissionAttempts >= 3 && !UiState.permissionGranted) {
                        // The dialog appears only after at least 3 camera attempts while
                        // UiState.permissionGranted is false; cameraPermissionAttempts is not
                        // changed here.
                        DialogUtils.showSinglePermissionDialog(
                            fragment.requireContext(),
                            "1",
                            CameraFragmentAction(fragment, 13)
                        )

                    }
                }


            }
        }

    }

    override fun onMapLoaded() {
        // Creates a new instance because snapshot needs a SnapshotReadyCallback; type 4 plays no
        // part in onSnapshotReady.
        fragment.map.snapshot(CameraFragmentCallbacks(fragment, 4))
    }

    override fun onSnapshotReady(p0: Bitmap?) {
        // A null or zero-sized bitmap leaves the live map view showing and only logs.
        if (p0 != null && p0.width > 0 && p0.height > 0) {
            Glide.with(fragment.requireContext()).load(p0)
                .into(fragment.mapImageView)
            // The map view is hidden only after the load is requested, so the image view takes its
            // place.
            fragment.mapView.visibility = View.GONE
            fragment.mapImageView.visibility = View.VISIBLE
            Log.e("VIDEO_TAKEN", "in Map snapshot : ")
        } else {
            Log.e("VIDEO_TAKEN", "Snapshot is null or has invalid dimensions")
        }
    }
}
