/*
 * Routes dashboard button clicks by clickType, fixed when the listener is built, to camera,
 * location, gallery and premium actions. The camera and gallery routes first go through an
 * interstitial helper and do their work in the callback they pass to it, so opening or navigating
 * waits on that helper. Types 4 and 5 both open the camera directly and differ only in the
 * CameraFragmentNew.sAdShowPending flag they leave set and the event they log.
 */
package app.callbacks2

import android.view.View
import app.background.PermissionUtils
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.core.DialogUtils
import app.gallery2.PremiumHelper
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class DashboardClickListener2(
    private val fragment: DashboardFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (clickType) {

            // 🔹 OPEN CAMERA
            0 -> {
                // openCameraWithPermission runs only from this callback, when the camera
                // interstitial helper invokes it.
                AdUtils.showCameraInterstitial(
                    fragment.requireActivity(),
                    fragment.interAd,
                    "mainscr_click_button"
                ) {
                    fragment.openCameraWithPermission()
                }
            }

            // 🔹 LOCATION PERMISSION
            1 -> {
                // With permission already held, settings open at once; otherwise opening them is
                // deferred to the callback passed to the permission dialog.
                if (PermissionUtils.hasLocationPermission(fragment.requireContext())) {

                    fragment.openLocationSettings()

                } else {

                    DialogUtils.showSinglePermissionDialog(
                        fragment.requireContext(),
                        "2"
                    ) {
                        fragment.openLocationSettings()
                    }
                }
            }

            // 🔹 OPEN PHOTOS
            2 -> {
                AnalyticsHelper.logEvent2("Photos_Clicked")
                AdUtils.showInterstitial(
                    fragment.requireActivity(),
                    fragment.interAd,
                    "mainscr_click_button"
                ) {
                    fragment.navigate(R.id.action_dashboardFragment_to_picturesFragment)
                }
            }

            // 🔹 OPEN VIDEOS
            3 -> {
                AnalyticsHelper.logEvent2("Videos_Clicked")
                AdUtils.showInterstitial(
                    fragment.requireActivity(),
                    fragment.interAd,
                    "mainscr_click_button"
                ) {
                    fragment.navigate(R.id.action_dashboardFragment_to_videoFragment)
                }
            }

            // 🔹 CAMERA FLOW (PHOTOS)
            4 -> {
                // A static flag on CameraFragmentNew; the photos route sets it and the videos
                // route clears it, both before opening the camera.
                CameraFragmentNew.sAdShowPending=true
                AnalyticsHelper.logEvent2("Photos_Clicked")
                fragment.openCameraWithPermission()
            }

            // 🔹 CAMERA FLOW (VIDEOS)
            5 -> {
                CameraFragmentNew.sAdShowPending=false
                AnalyticsHelper.logEvent2("Videos_Clicked")
                fragment.openCameraWithPermission()
            }

            // 🔹 PREMIUM DIALOG
            else -> {
                // Any clickType outside 0 to 5, including negative values, lands here.
                PremiumHelper.showPremiumDialog(
                    fragment.requireContext(),
                    SLOT_4_SILENT
                )
            }
        }
    }
}
