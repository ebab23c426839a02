/*
 * Runs one of the dashboard's deferred actions, chosen by dashboardAction when the handler is
 * built. The Boolean passed at call time is read only by cases 1 and 7 to 10. Every navigation
 * case except 0 first checks that the current destination is dashboardFragment2. Because of that
 * check, a callback arriving after the screen has already moved does nothing, rather than asking
 * the nav controller for an action that does not belong to the new destination. Cases 2, 3 and the
 * fallback navigate through NavHelper.navigateWithAction, and the others call navigate directly.
 */
package app.callbacks2

import android.util.Log
import android.view.View
import app.compose.AdUtils
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import navutil.NavHelper
import androidx.navigation.fragment.findNavController

class DashboardVisibilityHandler(val dashboardFragment: DashboardFragmentNew, val dashboardAction: Int) : Function1<Boolean, Unit> {
    
    /**
     * The parameter is named isGranted, but the navigation cases ignore it. Case 1 treats it as
     * "show ads", and cases 7 to 10 run only when it is true.
     */
    override fun invoke(isGranted: Boolean) {
        when (dashboardAction) {

            0 -> {
                // case 0: open the local gallery
                Log.d("EditPhotoClick", "navigateToLocaleGallery ():")
                // This case navigates by destination id without the current-destination guard that
                // the other navigation cases use.
                dashboardFragment.findNavController().navigate(R.id.localGalleryFragment, null)
            }

            1 -> {
                // case 1: hide or show the dashboard ads
                Log.d("handleDialogDisplay", "onResume: DashboardFragment " + isGranted)
                // With false, both ad containers are hidden through NavHelper.hide and no ad is
                // requested.
                if (!isGranted) {
                    val nativeBanner = dashboardFragment.binding.nativeBanner
                    NavHelper.hide(nativeBanner)
                    val adsView = dashboardFragment.binding.adsView
                    NavHelper.hide(adsView)
                } else {
                    val nativeBanner2 = dashboardFragment.binding.nativeBanner
                    nativeBanner2.setVisibility(View.VISIBLE)
                    val adsView2 = dashboardFragment.binding.adsView
                    adsView2.setVisibility(View.VISIBLE)
                    // The views are made visible before showAd, so the ad is loaded into
                    // containers that are already on screen.
                    AdUtils.showAd(dashboardFragment.binding.adsView, AdLabelTrace.dashboardBanner)
                    dashboardFragment.binding.adsView.q = null
                    dashboardFragment.binding.nativeBanner.q = null
                }
            }
            2 -> {
                // case 2: camera screen
                val dashboardDestination = dashboardFragment.findNavController().currentDestination
                // The id check stops a repeated tap or a late callback from firing the action
                // again once the camera screen is showing.
                if (dashboardDestination != null && dashboardDestination.id == R.id.dashboardFragment2) {
                    val dashboardFragment = dashboardFragment
                    // The arguments are the controller, the fragment, the expected source
                    // destination, the action id and null arguments.
                    NavHelper.navigateWithAction(
                        dashboardFragment.findNavController(),
                        dashboardFragment,
                        R.id.dashboardFragment2,
                        R.id.action_dashboardFragment2_to_cameraFragmentNew,
                        null
                    )
                }
            }

            3 -> {
                // case 3: gallery
                val dashboardDestination2 = dashboardFragment.findNavController().currentDestination
                if (dashboardDestination2 != null && dashboardDestination2.id == R.id.dashboardFragment2) {
                    val dashboardFragment2 = dashboardFragment
                    NavHelper.navigateWithAction(
                        dashboardFragment2.findNavController(),
                        dashboardFragment2, 
                        R.id.dashboardFragment2, 
                        R.id.action_dashboardFragment2_to_galleyFragment, 
                        null
                    )
                }
            }
            
            4 -> {
                // case 4: live earth map
                val dashboardDestination3 = dashboardFragment.findNavController().currentDestination
                // The single equality check covers both a null destination and any other screen.
                if (dashboardDestination3 != null && dashboardDestination3.id == R.id.dashboardFragment2) {
                    dashboardFragment.findNavController().navigate(R.id.action_dashboardFragment2_to_liveEarthMapFragment, null)
                }
            }

            5 -> {
                // case 5: map
                if (dashboardFragment.isAdded()) {
                    val dashboardDestination4 = dashboardFragment.findNavController().currentDestination
                    if (dashboardDestination4 != null && dashboardDestination4.id == R.id.dashboardFragment2) {
                        dashboardFragment.findNavController().navigate(R.id.action_dashboardFragment2_to_mapFragment, null)
                    }
                }
            }

            6 -> {
                // case 6: route finder
                val dashboardDestination5 = dashboardFragment.findNavController().currentDestination
                if (dashboardDestination5 != null && dashboardDestination5.id == R.id.dashboardFragment2) {
                    dashboardFragment.findNavController().navigate(R.id.action_dashboardFragment2_to_routeFinderFragment, null)
                }
            }
            
            7 -> {
                // case 7: open the app settings
                if (isGranted) {
                    dashboardFragment.openAppSettings()
                }
            }
            
            8 -> {
                // case 8: open the camera screen
                if (isGranted) {
                    // With false, the camera screen is not opened and nothing else happens.
                    dashboardFragment.openCameraScreen()
                }
            }

            9 -> {
                // case 9: open the app settings
                if (isGranted) {
                    dashboardFragment.openAppSettings()
                }
            }

            10 -> {
                // case 10: open the app settings
                if (isGranted) {
                    dashboardFragment.openAppSettings()
                }
            }

            11 -> {
                // case 11: template selection
                val dashboardDestination6 = dashboardFragment.findNavController().currentDestination
                if (dashboardDestination6 != null && dashboardDestination6.id == R.id.dashboardFragment2) {
                    // Like case 0, this case navigates by destination id rather than by an action,
                    // but only from dashboardFragment2.
                    dashboardFragment.findNavController().navigate(R.id.templateSelectionFragment, null)
                }
            }
            
            else -> {
                // compass
                val dashboardDestination7 = dashboardFragment.findNavController().currentDestination
                // Any dashboardAction outside 0 to 11, including negative values, reaches this
                // compass branch.
                if (dashboardDestination7 != null && dashboardDestination7.id == R.id.dashboardFragment2) {
                    val dashboardFragment7 = dashboardFragment
                    NavHelper.navigateWithAction(
                        dashboardFragment7.findNavController(),
                        dashboardFragment7, 
                        R.id.dashboardFragment2, 
                        R.id.action_dashboardFragment2_to_compassFragment, 
                        null
                    )
                }
            }
        }
    }
}
