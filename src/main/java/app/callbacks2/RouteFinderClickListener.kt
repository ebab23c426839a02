/*
 * Handles every button on the route finder screen through one listener, where the action code
 * picks the behaviour. Codes 0, 1 and 10 change the map layer and save a layer code, and 2
 * recentres on the user. Codes 3 and 5 open and close the layer panel, and 4 goes back through an
 * interstitial. Codes 6 to 9 start a voice or place search for the start or destination field, and
 * 11 swaps the two addresses. Any other code shows a loading dialog and then schedules a delayed
 * runnable. Reads of fr.googleMap and fr.currentLocation go through initializedOrNull, so a tap
 * before they are set leaves the map untouched instead of throwing.
 */
package app.callbacks2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.navigation.NavController
import app.background.ActionRunnable
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.core.AppGlobals
import com.ralvetix.gpscameranewproject.databinding.LayoutRouteLoadingDailogBinding
import com.ralvetix.gpscameranewproject.fragments.RouteFinderFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.bumptech.glide.AppPreferences
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MapStyleOptions
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class RouteFinderClickListener(val fragment: RouteFinderFragment, val action:Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fr = fragment
        when(action) {
            0 -> {
                //night map
                AnalyticsHelper.logEvent2("Routescr_NightLayer_Click")
                AnalyticsHelper.logActionEvent("Button", "Routescr_NightLayer_Click")
                ++c_2.h_3
                // The analytics calls and the counter above run even when the map is not set yet;
                // only the layer change, the saved code and the view updates are skipped.
                initializedOrNull { fr.googleMap }?.let {
                    fr.googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    fr.googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            fr.requireContext(),
                            R.raw.stye_json
                        )
                    )
                    // Layer codes passed with "MAP_TYPE_ROUTE": 1 for default (case 10), 2 for
                    // night (case 0), 3 for satellite (case 1).
                    AppPreferences.getInstance().putInt(
                        2,
                        "MAP_TYPE_ROUTE"
                    )
                    fr.updateMapType()
                    fr.updateViewVisibility()
                }
            }
            1 -> {
                //satellite map
                AnalyticsHelper.logEvent2("Routescr_SateliteLayer_Click")
                AnalyticsHelper.logActionEvent("Button", "Routescr_SateliteLayer_Click")
                ++c_2.h_3
                initializedOrNull { fr.googleMap }?.let {
                    // Hybrid type is set without a setMapStyle call, so a style applied earlier by
                    // case 0 or 10 stays assigned to the map.
                    fr.googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                    AppPreferences.getInstance().putInt(
                        3,
                        "MAP_TYPE_ROUTE"
                    )
                    fr.updateMapType()
                    fr.updateViewVisibility()
                }
            }
            2 -> {
                //currentLocation
                if (initializedOrNull { fr.currentLocation } != null) {
                    initializedOrNull { fr.googleMap }?.let {
                        fr.googleMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.Builder()
                                    .target(fr.currentLocation)
                                    .zoom(15f)
                                    .build()
                            )
                        )
                    }
                }
            }
            3 -> {
                //layerOptions
                AnalyticsHelper.logEvent2("Routescr_Layertype_Click")
                AnalyticsHelper.logActionEvent("Button", "Routescr_Layertype_Click")
                // Opening the panel swaps the layer icon for its close icon; case 5, and each
                // layer change that finds the map, calls fr.updateViewVisibility() afterwards.
                fr.binding.maptypeLayout.visibility = View.VISIBLE
                fr.binding.ivMapTypeClose.visibility = View.VISIBLE
                fr.binding.ivMapType.visibility = View.GONE
            }
            4 -> {
                //back_arrow
                AnalyticsHelper.logActionEvent("Button", "Routefinderscr_Back_Click")
                // Going back is handed to AdUtils.showInterstitial together with
                // RouteFinderCallback(fr, 4), rather than navigating here directly.
                AdUtils.showInterstitial(
                    fr.requireActivity(),
                    fr.interstitialAd,
                    "navigationscr_click_back",
                    RouteFinderCallback(fr,4)
                )
            }
            5 -> {
                //layerCloseButton
                fr.updateViewVisibility()
            }
            6 -> {
                //start_voice_search
                AnalyticsHelper.logEvent2("Routescr_VoiceSearch_Click")
                AnalyticsHelper.logActionEvent("Button", "Routescr_VoiceSearch_Click")
                // AppGlobals.isEnabled is true for the starting field in cases 6 and 8 and false
                // for the destination in cases 7 and 9, and it is always set before the recognizer
                // or search screen is launched.
                AppGlobals.isEnabled = true
                fr.startSpeechRecognition("start")
            }
            7 -> {
                //destination_voice_search
                AnalyticsHelper.logEvent2("Routescr_VoiceSearch_Click")
                AnalyticsHelper.logActionEvent("Button", "Routescr_VoiceSearch_Click")
                AppGlobals.isEnabled = false
                fr.startSpeechRecognition("destination")
            }
            8 -> {
                //start_place_search
                AnalyticsHelper.logEvent2("Routescr_Search_Click")
                AnalyticsHelper.logActionEvent("Button", "Routescr_Search_Click")
                AppGlobals.isEnabled = true
                val navController = navutil.NavHelper.findNavController(fr)
                val currentDestination = navController.currentDestination?.id
                // The action id belongs to routeFinderFragment, and Navigation throws
                // IllegalArgumentException for an action not found from the current destination,
                // so a second fast tap after the first navigation has left this screen is skipped.
                if (currentDestination == R.id.routeFinderFragment) {
                    val action =
                        R.id.action_routeFinderFragment_to_searchPlaceFragment
                    navController.navigate(action, null)
                }
            }
            9 -> {
                //destination_place_search
                AnalyticsHelper.logEvent2("Routescr_Search_Click")
                AnalyticsHelper.logActionEvent("Button", "Routescr_Search_Click")
                AppGlobals.isEnabled = false
                // Only the destination search clears locationFlag; the start search in case 8
                // leaves it as it was.
                fr.locationFlag = false
                val navController = navutil.NavHelper.findNavController(fr)
                val currentDestination = navController.currentDestination?.id
                if (currentDestination == R.id.routeFinderFragment) {
                    val action =
                        R.id.action_routeFinderFragment_to_searchPlaceFragment
                    navController.navigate(action, null)
                }
            }
            10 -> {
                //defaultMap
                AnalyticsHelper.logEvent2("Routescr_DefaultLayer_Click")
                AnalyticsHelper.logActionEvent("Button", "Routescr_DefaultLayer_Click")
                ++c_2.h_3
                initializedOrNull { fr.googleMap }?.let {
                    fr.googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    fr.googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            fr.requireContext(),
                            R.raw.stye_standard
                        )
                    )
                    AppPreferences.getInstance().putInt(
                        1,
                        "MAP_TYPE_ROUTE"
                    )
                    fr.updateMapType()
                    fr.updateViewVisibility()
                }
            }
            11 -> {
                //swap_address
                AnalyticsHelper.logActionEvent("Button", "Routescr_SwapAddress_Click")
                ++c_2.h_3
                // Both fields must hold text; if either is empty a toast is shown and neither
                // place changes.
                if (fr.binding.startingSearchTv.text.isNotEmpty() &&
                    fr.binding.destinationSearchTv.text.isNotEmpty()
                ) {
                    // The start text is copied before setFromPlace so the original is still in
                    // hand for setToPlace: start "A" and destination "B" become from "B" and to
                    // "A", and viaPlace is not touched.
                    val tempText = fr.binding.startingSearchTv.text.toString()
                    fr.viewModel.setFromPlace(fr.binding.destinationSearchTv.text.toString())
                    fr.viewModel.setToPlace(tempText)
                    fr.binding.showRouteBtn.visibility = View.VISIBLE
                } else {
                    Toast.makeText(
                        fr.requireContext(),
                        "Fields Should not be Empty",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                //go_button
                val mContext = fr.requireContext()

                // Any code not listed above, such as 12 or -1, takes this branch; the dialog
                // layout is inflated with the fragment's context.
                val mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogBinding = LayoutRouteLoadingDailogBinding.inflate(mInflater)

                // Load the route-finding drawable into the dialog with Glide
                Glide.with(mContext)
                    .load(R.drawable.ic_finding_route)
                    .into(dialogBinding.loadingView)

                // Set up the dialog
                fr.dialog = Dialog(mContext)
                // The dialog is kept in fr.dialog, where code outside this method can reach it,
                // and it cannot be cancelled by the back key or an outside tap.
                fr.dialog?.setContentView(dialogBinding.root)
                fr.dialog?.setCancelable(false)

                val window: Window? = fr.dialog?.window
                // Size and gravity are set on the window before show, and the decor view
                // background is made transparent only after show.
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.setGravity(Gravity.CENTER)

                // Show the dialog
                fr.dialog?.show()

                // Make the dialog background transparent
                fr.dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
                // After 2000 ms on the main thread, ActionRunnable(fr, 3) runs while the dialog is
                // still showing, since nothing in this branch dismisses it.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(ActionRunnable(fr,3),2000)
            }
        }
    }
}

// Reads a lateinit value, giving null while it is not yet initialized
private inline fun <T> initializedOrNull(read: () -> T): T? =
    try {
        // Because the function is inline, the lambda's property read is placed inside this try, so
        // the lateinit access itself is what gets caught.
        read()
    } catch (e: UninitializedPropertyAccessException) {
        // Only UninitializedPropertyAccessException becomes null; any other exception from read
        // propagates to the caller.
        null
    }
