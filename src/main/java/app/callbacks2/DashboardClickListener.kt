/*
 * Routes taps on the dashboard screen to an action chosen by the integer clickId given at
 * construction, so each button gets its own listener instance with a fixed id. Many branches first
 * log a pair of analytics events. They then call a method on DashboardFragmentNew, navigate away
 * from dashboardFragment2, or pass a DashboardVisibilityHandler to AdUtils.showAdThen so the
 * follow-up goes through the ad path. Every navigation call in this listener is guarded: it runs
 * only while the controller's current destination is still dashboardFragment2.
 */
package app.callbacks2

import android.util.Log
import android.view.View
import app.compose.AdUtils
import app.background.PermissionUtils
import app.core.AnalyticsHelper
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew
import com.bumptech.glide.c_2
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2
import navutil.NavHelper
import androidx.navigation.fragment.findNavController
import app.gallery2.PremiumHelper

class DashboardClickListener(val fragment: DashboardFragmentNew, val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                PremiumHelper.showPremiumDialog(fragment.requireContext(), AdLabelTrace.DASHBOARD_PREMIUM)
            }
            1 -> {
                AnalyticsHelper.logEvent2("MainScr_PhotoCam_Click")
                AnalyticsHelper.logActionEvent("Button","MainScr_PhotoCam_Click")
                // Ids 1 and 2 run the same steps. The photo path writes t_2.e = true and t_2.f =
                // false before openCameraScreen, and id 7 writes the opposite pair, so both fields
                // are set on every camera launch from this listener.
                t_2.e = true
                t_2.f = false
                fragment.openCameraScreen()
            }
            2 -> {
                AnalyticsHelper.logEvent2("MainScr_PhotoCam_Click")
                AnalyticsHelper.logActionEvent("Button","MainScr_PhotoCam_Click")
                t_2.e = true
                t_2.f = false
                fragment.openCameraScreen()
            }
            3 -> {
                fragment.onLiveEarthClick()
            }
            4 -> {
                fragment.onRouteFinderClick()
            }
            5 -> {
                AnalyticsHelper.logEvent2("Compassscr_Qibla_Click")
                AnalyticsHelper.logActionEvent("Button","Compassscr_Qibla_Click")
                c_2.h_3++
                if (fragment.findNavController().currentDestination?.id == R.id.dashboardFragment2) {
                    NavHelper.navigate(fragment.findNavController(), fragment, R.id.dashboardFragment2, R.id.action_dashboardFragment2_to_compassFragment, null)
                }
            }
            6 -> {
                fragment.onLocationClick()
            }
            7 -> {
                AnalyticsHelper.logEvent2("MainScr_VideoCam_Click")
                AnalyticsHelper.logActionEvent("Button","MainScr_VideoCam_Click")
                // This is the same camera entry as ids 1 and 2, with the two flags reversed.
                t_2.e = false
                t_2.f = true
                fragment.openCameraScreen()
            }
            8 -> {
                fragment.onLocationClick()
            }
            9 -> {
                AnalyticsHelper.logEvent2("MainScr_Compass_Click")
                AnalyticsHelper.logActionEvent("Button","MainScr_Compass_Click")
                // The fragment's interAd and a DashboardVisibilityHandler with code 12 are handed
                // to showAdThen instead of any screen being opened here. Id 15 makes the same call
                // with code 11, and the gallery branch uses code 3.
                AdUtils.showAdThen(fragment.requireActivity(), fragment.interAd, "mainscr_click_button", DashboardVisibilityHandler(fragment,12))
            }
            10 -> {
                fragment.onRouteFinderClick()
            }
            11 -> {
                AnalyticsHelper.logEvent2("MainScr_Gallery_Click")
                AnalyticsHelper.logActionEvent("Button","MainScr_Gallery_Click")
                // With storage permission, the gallery is reached through the ad call with handler
                // code 3. Without it, pendingAdAction is set to true before the permission request
                // launches, and nothing else runs on this tap.
                if (PermissionUtils.hasStoragePermissions(fragment.requireActivity())) {
                    AdUtils.showAdThen(
                        fragment.requireActivity(),
                        fragment.interAd,
                        "mainscr_click_button",
                        DashboardVisibilityHandler(fragment, 3)
                    )
                } else {
                    fragment.pendingAdAction = true
                    fragment.permissionLauncher.launch(fragment.storagePermissions)
                }
            }
            12 -> {
                fragment.onLiveEarthClick()
            }
            13 -> {
                AnalyticsHelper.logEvent2("MainScr_PhotoEditor_Click")
                AnalyticsHelper.logActionEvent("Button","MainScr_PhotoEditor_Click")
                // Id 13 asks for missing permissions only while the dashboard is the current
                // destination. Id 14 below does the same without that check and without analytics.
                if (fragment.findNavController().currentDestination?.id == R.id.dashboardFragment2) {
                    Log.d("EditPhotoClick", "controller.currentDestination?.id == R.id.dashboardFragment2")
                    fragment.requestMissingPermissions()
                }
            }
            14 -> {
                Log.d("EditPhotoClick", "controller.currentDestination?.id == R.id.dashboardFragment2")
                fragment.requestMissingPermissions()
            }
            15 -> {
                AnalyticsHelper.logEvent2("MainScr_Template_Click")
                AnalyticsHelper.logActionEvent("Button","MainScr_Template_Click")
                AdUtils.showAdThen(fragment.requireActivity(), fragment.interAd, "mainscr_click_button", DashboardVisibilityHandler(fragment,11))
            }
            16 -> {
                // Ids 16 and 17 navigate to destination ids directly rather than through an
                // action. They are still guarded by the current destination, so a repeat tap after
                // leaving the dashboard does nothing.
                if (fragment.findNavController().currentDestination?.id == R.id.dashboardFragment2) {
                    fragment.findNavController().navigate(R.id.noPhotoFragment, null)
                }
            }
            17 -> {
                if (fragment.findNavController().currentDestination?.id == R.id.dashboardFragment2)  {
                    fragment.findNavController().navigate(R.id.noVideosFragment,null)
                }
            }
            18 -> {
                AnalyticsHelper.logEvent2("Galleryscr_VdFolder_Click")
                AnalyticsHelper.logActionEvent("Button","Galleryscr_VdFolder_Click")
                // c_2.h_3 is incremented before the guard, so it counts the tap even when no
                // navigation follows.
                c_2.h_3++
                if (fragment.findNavController().currentDestination?.id == R.id.dashboardFragment2) {
                    fragment.findNavController().navigate(R.id.videoFragment, null)
                }
            }
            else -> {
                // Any clickId not matched above, including negative ids and ids above 18, lands
                // here and opens the pictures folder.
                AnalyticsHelper.logEvent2("Galleryscr_PtFolder_Click")
                AnalyticsHelper.logActionEvent("Button","Galleryscr_PtFolder_Click")
                c_2.h_3++
                if (fragment.findNavController().currentDestination?.id == R.id.dashboardFragment2) {
                    fragment.findNavController().navigate(R.id.picturesFragment, null)
                }
            }
        }
    }
}
