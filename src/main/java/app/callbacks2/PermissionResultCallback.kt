/*
 * Receives multiple-permission results for the dashboard and acts on them by clickType. Type 0
 * continues a pending photo or video action when every permission came back granted, then clears
 * both pending flags. Other types update the three buttons of the shared permission dialog, or,
 * when the tracker value is not "on", continue a pending edit or camera action; then, if the
 * device reports all permissions held, they press the dialog's continue button and either start
 * location updates or show camera info. The fragment's boolean flags record which request is
 * pending, and each branch clears the flag it acts on.
 */
package app.callbacks2

import android.util.Log
import app.background.PermissionUtils
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.core.DialogUtils
import app.gallery2.AppPaths
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class PermissionResultCallback(
    private val fragment: DashboardFragment,
    private val clickType: Int
) : androidx.activity.result.ActivityResultCallback<Map<String, Boolean>?> {

    override fun onActivityResult(result: Map<String, Boolean>?) {

        when (clickType) {

            0 -> {
                var allGranted = !result.isNullOrEmpty()
                // allGranted ends true only when every entry is granted, and an empty map leaves it
                // false. A null result throws here because of the !!.
                result!!.entries.forEach {
                    Log.d("DEBUG", "${it.key} = ${it.value}")
                    allGranted = allGranted && it.value
                }

                if (allGranted) {
                    // isPhotoAvailable takes precedence; if both flags are set only the camera
                    // path runs, yet both are cleared below.
                    if (fragment.isPhotoAvailable) {
                        AdUtils.showCameraInterstitial(
                            fragment.requireActivity(),
                            fragment.interAd,
                            "mainscr_click_button"
                        ) {
                            fragment.openCameraWithPermission()
                        }

                    } else if (fragment.isVideoAvailable) {
                        // For the video flag, location updates start and then location settings
                        // open, with no interstitial.
                        fragment.startLocationUpdates()
                        fragment.openLocationSettings()

                    }
                    // Cleared only when everything was granted; after a denial both flags stay set
                    // for the next result.
                    fragment.isPhotoAvailable=false
                    fragment.isVideoAvailable=false


                }
            }

            else -> {
                var granted = !result.isNullOrEmpty()

                // granted is true only when every entry is granted, in the same way as allGranted above.
                result!!.entries.forEach {
                    granted = granted && it.value
                }
                Log.i("Granted", "$granted: ")

                // The comparison is exact, so any other value, including null, takes the else
                // branch below.
                if (AppPaths.statsTracker.value == "on") {
                    // On success only the first set flag in the order isAdShown,
                    // isPermissionGranted, isLocationRequested is handled: its button is disabled
                    // and greyed. With isAdShown and isLocationRequested both true, only the first
                    // button changes and isLocationRequested stays true.
                    if(granted){
                        if (fragment.isAdShown) {
                            fragment.isAdShown = false

                            DialogUtils.permissionBinding.firstPermissionButton.setEnabled(false)
                            DialogUtils.permissionBinding.firstPermissionButton.setBackgroundResource(
                                com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.button_disbaled_resource
                            )
                        } else if (fragment.isPermissionGranted) {
                            fragment.isPermissionGranted = false

                            DialogUtils.permissionBinding.secondPermissionButton.setEnabled(false)
                            DialogUtils.permissionBinding.secondPermissionButton.setBackgroundResource(
                                com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.button_disbaled_resource
                            )

                        } else if (fragment.isLocationRequested) {
                            fragment.isLocationRequested = false

                            DialogUtils.permissionBinding.thirdPermissionButton.setEnabled(false)
                            DialogUtils.permissionBinding.thirdPermissionButton.setBackgroundResource(
                                com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.button_disbaled_resource
                            )

                        }
                    }else{
                        // On denial every set flag is handled on its own: each matching button is
                        // re-enabled with the next-step background and its flag cleared.
                        if (fragment.isPermissionGranted) {
                            fragment.isPermissionGranted = false

                            DialogUtils.permissionBinding.secondPermissionButton.setEnabled(true)

                            DialogUtils.permissionBinding.secondPermissionButton.setBackgroundResource(
                                com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.button_next_resource
                            )


                        }
                        if (fragment.isAdShown) {
                            fragment.isAdShown = false

                            DialogUtils.permissionBinding.firstPermissionButton.setEnabled(true)

                            DialogUtils.permissionBinding.firstPermissionButton.setBackgroundResource(
                                com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.button_next_resource
                            )

                        }
                        if (fragment.isLocationRequested) {
                            fragment.isLocationRequested = false

                            DialogUtils.permissionBinding.thirdPermissionButton.setEnabled(true)

                            DialogUtils.permissionBinding.thirdPermissionButton.setBackgroundResource(
                                com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.button_next_resource
                            )

                        }
                    }

                } else {
                    // A denied result does nothing in this branch; only the device check below
                    // still runs.
                    if(granted){
                        if (fragment.isPermissionGranted) {
                            fragment.isPermissionGranted = false
                            // isPermissionGranted wins over isLocationRequested; the edit screen
                            // opens only after the interstitial helper calls back, with the
                            // primary image loaded first.
                            AdUtils.showInterstitial(
                                fragment.requireActivity(),
                                fragment.interAd,
                                "mainscr_click_button"
                            ) {
                                fragment.viewModel.loadPrimaryImageSync((fragment.requireActivity()))
                                AnalyticsHelper.logEvent2("Add_text_Clicked")
                                fragment.navigate(R.id.action_dashboardFragmentNew_to_EditImageFragment)
                            }
                        } else if (fragment
                                .isLocationRequested
                        ) {
                            fragment.isLocationRequested = false
                            fragment.openCameraWithPermission()


                        }

                    }
                }

                // This reads the device's current permission state, not the result map, so it can
                // pass even when granted above was false.
                if (PermissionUtils.hasAllPermissions(fragment.requireContext())) {

                    AnalyticsHelper.logEvent2("All_Permission_Granted")

                    // Pressing the dialog's continue button runs whatever click handler is
                    // attached to it, as if the user had tapped it.
                    DialogUtils.permissionBinding.continueButton.performClick()


                    if(!PermissionUtils.isLocationEnabled(fragment.requireContext())){
                        val activity=fragment.requireActivity()
                        // sCameraReady acts as a one-shot static: when it is false it is set and
                        // setupSwitchToCameraInfo runs on the UI thread; later results that find
                        // it set skip this step.
                        if (!CameraFragmentNew.sCameraReady) {
                            CameraFragmentNew.sCameraReady = true
                            activity?.runOnUiThread {
                                fragment.setupSwitchToCameraInfo()
                            }
                        }
                    }else{
                        // Location services are already on, so updates start directly.
                        fragment.startLocationUpdates()
                    }

                }

            }

        }

    }
}
