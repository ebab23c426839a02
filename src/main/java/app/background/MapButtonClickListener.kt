/*
 * Handles taps for the map screen, and the actionId given at construction picks the action: 0 goes
 * back, 1 saves the picked location, 2 recenters the camera, 3 opens the layer picker, 4 toggles
 * the controls, 5 opens search, and 6, 7 and any other id choose a map layer. Every branch works
 * on state held by MapFragment: its binding, mGoogleMap, pendingLocationHandler and view models. A
 * save copies the picked location into the view models and AppPreferences, then shows an
 * interstitial ad before going back. The layer branches do nothing when mGoogleMap is null.
 */
package app.background

import android.view.View
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.weldania.StampViewModel
import com.ralvetix.gpscameranewproject.activities.MapFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.AppPreferences
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MapStyleOptions
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import navutil.NavHelper

class MapButtonClickListener(
    private val fragment: MapFragment,
    private val actionId: Int,
) : View.OnClickListener {
    /**
     * Any actionId outside 0 to 7 falls through to the satellite layer branch.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                AnalyticsHelper.logActionEvent("Button", "Locationscr_Back_Click")
                c_2.h_3++
                AppPreferences.getInstance().setBoolean("LOCATION_CHANGES", false)
                // Going back sets LOCATION_CHANGES to false, while Save in branch 1 sets it to
                // true.
                fragment.requireActivity().onBackPressed()
            }

            1 -> {
                AnalyticsHelper.logEvent2("Locationscr_Save_Click")
                AnalyticsHelper.logActionEvent(
                    "Button",
                    "Locationscr_Save_Click"
                )
                // Save does nothing until a location has been picked. pendingLocationHandler is read
                // again with !! on each line, so it must not be cleared while this block runs.
                if (fragment.pendingLocationHandler != null) {
                    // If the false case of MapCallback type 9 has attached its observer, this
                    // value reaches MapCallback type 7, which stores the coordinates and animates
                    // the camera to them.
                    fragment.viewModel.distanceToDestination.value = fragment.pendingLocationHandler!!
                    fragment.viewModel.setTrackingEnabled(false)
                    // The cast needs sharedViewModel to be a StampViewModel; any other type throws
                    // ClassCastException. The address, coordinates and city are copied in, and
                    // LOCATION_TYPE is stored as "manual".
                    with(fragment.sharedViewModel as StampViewModel) {
                        setAddress(fragment.pendingLocationHandler!!.address)
                        updateLocation(
                            fragment.pendingLocationHandler!!.latitude,
                            fragment.pendingLocationHandler!!.longitude
                        )
                        setCity(fragment.pendingLocationHandler!!.city)
                        AppPreferences.getInstance().setBoolean("LOCATION_CHANGES", true)
                        AppPreferences.getInstance().setString("LOCATION_TYPE", "manual")
                    }
                    // Going back waits for the ad callback. isAdded is checked because the
                    // fragment may have been detached by then, and requireActivity would then
                    // throw.
                    AdUtils.showInterstitialAd(
                        fragment.requireActivity(),
                        fragment.interAd,
                        "mapdatascr_click_save"
                    ) { result ->
                        if (fragment.isAdded) {
                            fragment.requireActivity().onBackPressed()
                        }
                    }
                }
            }

            2 -> {
                AnalyticsHelper.logEvent2("Searchscr_NowLoca_Click")
                AnalyticsHelper.logActionEvent(
                    "Button",
                    "Searchscr_NowLoca_Click"
                )
                // Recentering needs both currentLatLng, which MapCallback type 8 stores, and a
                // ready map. Without either one the tap only logs analytics. The zoom is always
                // reset to 15, whatever zoom the user had.
                if (fragment.currentLatLng != null) {
                    fragment.mGoogleMap?.let { googleMap ->
                        val cameraPosition =
                            CameraPosition.Builder().target(fragment.currentLatLng!!).zoom(15f)
                                .build()
                        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    }
                }
            }

            3 -> {
                // Branch 3 only changes visibility, and it logs no analytics and writes no
                // preferences.
                fragment.binding.mapTypeLayout.visibility = View.VISIBLE
                fragment.binding.mapTypeCloseIcon.visibility = View.VISIBLE
                fragment.binding.mapTypeIcon.visibility = View.GONE
            }

            4 -> {
                AnalyticsHelper.logEvent2("Locascr_LayerType_Click")
                AnalyticsHelper.logActionEvent(
                    "Button",
                    "Locascr_LayerType_Click"
                )
                fragment.updateControlVisibility()
            }

            5 -> {
                AnalyticsHelper.logEvent2("Locascr_Search_Click")
                AnalyticsHelper.logActionEvent(
                    "Button",
                    "Locascr_Search_Click"
                )
                NavHelper.findNavController(fragment)
                    .navigate(R.id.searchPlaceFragment,null)
            }

            6 -> {
                AnalyticsHelper.logEvent2("Locascr_DefaultLayer_Click")
                AnalyticsHelper.logActionEvent(
                    "Button",
                    "Locascr_DefaultLayer_Click"
                )
                // Each layer branch sets the map type, stores the choice under MAP_TYPE, then
                // calls updateMapType and updateControlVisibility. When mGoogleMap is null none of
                // this runs, not even the preference write.
                c_2.h_3++
                fragment.mGoogleMap?.let { googleMap ->
                    googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    // The default and night layers both use MAP_TYPE_NORMAL and differ only in the
                    // raw JSON style they load.
                    googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            fragment.requireContext(),
                            R.raw.stye_standard
                        )
                    )
                    // Saved layer: 1 default, 2 night, 3 satellite
                    AppPreferences.getInstance().setInt(1, "MAP_TYPE")
                    fragment.updateMapType()
                    fragment.updateControlVisibility()
                }
            }

            7 -> {
                AnalyticsHelper.logEvent2("Locascr_NightLayer_Click")
                AnalyticsHelper.logActionEvent(
                    "Button",
                    "Locascr_NightLayer_Click"
                )
                c_2.h_3++
                fragment.mGoogleMap?.let { googleMap ->
                    googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            fragment.requireContext(),
                            R.raw.stye_json
                        )
                    )
                    AppPreferences.getInstance().setInt(2, "MAP_TYPE")
                    fragment.updateMapType()
                    fragment.updateControlVisibility()
                }
            }

            else -> {
                AnalyticsHelper.logEvent2("Locascr_SateliteLayer_Click")
                AnalyticsHelper.logActionEvent(
                    "Button",
                    "Locascr_SateliteLayer_Click"
                )
                c_2.h_3++
                fragment.mGoogleMap?.let { googleMap ->
                    googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                    // Unlike the other two layers, this one switches to MAP_TYPE_HYBRID and loads
                    // no raw style before storing 3.
                    AppPreferences.getInstance().setInt(3, "MAP_TYPE")
                    fragment.updateMapType()
                    fragment.updateControlVisibility()
                }
            }
        }
    }
}
