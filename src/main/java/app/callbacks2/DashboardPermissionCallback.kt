/*
 * Handles the dashboard's permission results in one of two ways, chosen by type. In the first, a
 * single grant is enough to show an interstitial ad. In the other, every permission must be
 * granted. A grant then resumes whichever pending flow flag the fragment set. A denial updates
 * stored denial counters, or shows a permission dialog once a counter reaches 3. The fragment's
 * pending flags, read and cleared here, are the state that links this callback to the fragment's
 * request calls.
 */
package app.callbacks2

import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew
import com.bumptech.glide.AppPreferences
import app.compose.AdUtils
import app.core.DialogUtils

/**
 * type 0 accepts a result where any permission was granted. Every other value requires all
 * requested permissions to be granted.
 */
class DashboardPermissionCallback(
    val fragment: DashboardFragmentNew,
    val type: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(results: Any?) {
        when (type) {
            0 -> {
                val result = results as Map<String, Boolean>
                // Any single true entry counts; for example {CAMERA=true, LOCATION=false} still
                // goes on to the interstitial.
                val granted = result.any { it.value }
                if (granted) {
                    if (result.any { it.value }) {
                        AdUtils.showInterstitialAd(
                            fragment.requireActivity(),
                            fragment.interAd,
                            "mainscr_click_button",
                            DashboardVisibilityHandler(fragment, 0)
                        )
                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "All required permissions are needed to proceed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                val result = results as Map<String, Boolean>
                // Starts true only for a non-empty map and is ANDed with each entry, so an empty
                // map or any false entry counts as denied.
                var granted = result.isNotEmpty()
                result.forEach { (perm, isGranted) ->
                    Log.d("DEBUG", "$perm = $isGranted")
                    granted = granted && isGranted
                }
                if (granted) {
                    // Only the first set flag in this order is handled, so the camera flow takes
                    // precedence over the ad action, location, route finder and live earth flows.
                    when {
                        fragment.pendingCameraFlow -> {
                            // Records that a storage request is outstanding before asking for it;
                            // the denial branch below clears this flag.
                            fragment.pendingStorageRequest = true
                            fragment.requestStoragePermissions(
                                DashboardVisibilityHandler(
                                    fragment,
                                    8
                                )
                            )
                        }

                        fragment.pendingAdAction -> {
                            AdUtils.showInterstitialAd(
                                fragment.requireActivity(),
                                fragment.interAd,
                                "mainscr_click_button", DashboardVisibilityHandler(
                                    fragment, 3
                                )
                            )
                        }

                        fragment.pendingLocationUpdates -> {
                            fragment.startLocationUpdates()
                            fragment.mainViewModel.setLocationEnabled(true)
                            fragment.openLocationScreen()
                        }

                        fragment.pendingRouteFinder -> {
                            fragment.startLocationUpdates()
                            fragment.mainViewModel.setLocationEnabled(true)
                            fragment.openRouteFinder()
                        }

                        fragment.pendingLiveEarth -> {
                            fragment.openLiveEarth()
                        }
                    }
                    // After a grant only these two flags are reset; the camera, storage, route
                    // finder and live earth flags keep their values.
                    fragment.pendingAdAction = false
                    fragment.pendingLocationUpdates = false
                } else {
                    if (fragment.pendingAdAction) {
                        // With three or more earlier gallery denials the dialog is shown instead
                        // of counting. For example, a count of 2 becomes 3 and is saved, and the
                        // next denial shows the dialog.
                        if (fragment.galleryPermCount >= 3) {
                            DialogUtils.showSinglePermissionDialog(
                                fragment.requireContext(),
                                "3",
                                DashboardVisibilityHandler(fragment, 9)
                            )
                        } else {
                            fragment.galleryPermCount++
                            AppPreferences.getInstance().saveInt(
                                fragment.galleryPermCount, "GALLERY_PERM_COUNTER"
                            )
                        }
                        fragment.pendingAdAction = false
                    } else if (fragment.pendingCameraFlow) {
                        // Each camera denial is counted and saved through AppPreferences under
                        // CAMERA_PERM_COUNTER.
                        fragment.cameraPermCount++
                        AppPreferences.getInstance().saveInt(
                            fragment.cameraPermCount, "CAMERA_PERM_COUNTER"
                        )
                        fragment.pendingCameraFlow = false
                    } else if (fragment.pendingStorageRequest) {
                        fragment.galleryPermCount++
                        AppPreferences.getInstance().saveInt(
                            fragment.galleryPermCount, "GALLERY_PERM_COUNTER"
                        )
                        fragment.pendingStorageRequest = false
                    } else if (fragment.locationFlowActive) {
                        // The location count is only read in this callback and never incremented
                        // here, so the dialog shows only once it has already reached 3.
                        if (fragment.locationPermCount >= 3) {
                            DialogUtils.showSinglePermissionDialog(
                                fragment.requireContext(),
                                "2",
                                DashboardVisibilityHandler(fragment, 10)
                            )
                        }
                    }

                }
            }
        }
    }
}
