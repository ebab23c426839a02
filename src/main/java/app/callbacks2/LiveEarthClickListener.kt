/*
 * Handles taps on the live earth map screen, choosing the action by the clickId fixed at
 * construction. Branches that touch the map go through googleMapOrNull and currentLocationOrNull,
 * which turn an unassigned lateinit into null, so a tap before the map or location is ready does
 * nothing instead of throwing. The layer branches change the map type or style and pass a number
 * with "MAP_TYPE_ROUTE" to AppPreferences.putInt. They then refresh the views and close the layer
 * panel that id 9 opens. Navigation to the share or search screen is attempted only while the
 * controller still sits on liveEarthMapFragment.
 */
package app.callbacks2

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.core.AppGlobals
import com.ralvetix.gpscameranewproject.fragments.LiveEarthMapFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.AppPreferences
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class LiveEarthClickListener(
    val fragment: LiveEarthMapFragment,
    val clickId: Int
) : View.OnClickListener {

    // The fragment's lateinit map; null while it has not been assigned yet
    private val googleMapOrNull: GoogleMap?
        get() = try {
            // Reading a lateinit before assignment throws UninitializedPropertyAccessException,
            // which is the only exception caught here; any other exception still propagates.
            fragment.googleMap
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    // The fragment's lateinit location; null while it has not been assigned yet
    private val currentLocationOrNull: LatLng?
        get() = try {
            fragment.currentLocation
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                // This hides the popup only; no map state changes.
                fragment.getBinding().popupLayout.visibility = View.GONE
            }
            1 -> {
                AnalyticsHelper.logEvent2("Liveearthscr_Share_Click")
                AnalyticsHelper.logActionEvent("", "")
                // mapReady is cleared before the guard, so it becomes false whether or not the
                // navigation below runs.
                fragment.mapReady = false
                val bundle = Bundle()
                // putSerializable needs searchQuery to be Serializable, which a String is.
                bundle.putSerializable("locationName", fragment.searchQuery)
                // The action id resolves only from liveEarthMapFragment, and navigating with it
                // from elsewhere would throw IllegalArgumentException. Because of this check, a
                // second tap after the share screen opens is ignored.
                if (fragment.mapHelper.currentDestination?.id == R.id.liveEarthMapFragment) {
                    fragment.mapHelper.navigate(
                        R.id.action_liveEarthMapFragment_to_addressShareFragment,
                        bundle
                    )
                }
            }
            2 -> {
                AnalyticsHelper.logEvent2("Liveearthscr_DefaultLayer_Click")
                AnalyticsHelper.logActionEvent("Button", "Liveearthscr_DefaultLayer_Click")
                c_2.h_3++
                googleMapOrNull?.apply {
                    mapType = GoogleMap.MAP_TYPE_NORMAL
                    setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            fragment.requireContext(), R.raw.stye_standard))
                    // Default is passed as 1, night as 2 and satellite as 3.
                    AppPreferences.getInstance().putInt(
                        1,
                        "MAP_TYPE_ROUTE"
                    )
                    fragment.updateViewVisibility()
                    fragment.closeLayerPanel()
                }
            }
            3 -> {
                c_2.h_3++
                googleMapOrNull?.apply {
                    AnalyticsHelper.logEvent2("Liveearthscr_NightLayer_Click")
                    AnalyticsHelper.logActionEvent("Button", "Liveearthscr_NightLayer_Click")
                    mapType = GoogleMap.MAP_TYPE_NORMAL
                    setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            fragment.requireContext(), R.raw.stye_json))
                    AppPreferences.getInstance().putInt(
                        2,
                        "MAP_TYPE_ROUTE"
                    )
                    fragment.updateViewVisibility()
                    fragment.closeLayerPanel()
                }
            }
            4 -> {
                AnalyticsHelper.logEvent2("Liveearthscr_SateliteLayer_Click")
                AnalyticsHelper.logActionEvent("Button", "Liveearthscr_SateliteLayer_Click")
                c_2.h_3++
                googleMapOrNull?.apply {
                    // Satellite uses the hybrid type, and no style resource is loaded in this
                    // branch.
                    mapType = GoogleMap.MAP_TYPE_HYBRID
                    AppPreferences.getInstance().putInt(
                        3,
                        "MAP_TYPE_ROUTE"
                    )
                    fragment.updateViewVisibility()
                    fragment.closeLayerPanel()
                }
            }
            5 -> {
                // This recentres on the user at zoom 15 only when both the location and the map
                // are assigned; otherwise the tap is dropped.
                currentLocationOrNull?.let { location ->
                    val cameraPosition = CameraPosition.Builder()
                        .target(location)
                        .zoom(15f)
                        .build()
                    googleMapOrNull?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            }
            6 -> {
                AnalyticsHelper.logEvent2("Liveearthscr_Traffic_Click")
                AnalyticsHelper.logActionEvent("Button", "Liveearthscr_Traffic_Click")
                googleMapOrNull?.apply {
                    // Traffic is toggled first and the icon is then chosen from the new value, so
                    // the selected icon shows right after traffic is turned on.
                    isTrafficEnabled = !isTrafficEnabled
                    if (isTrafficEnabled) fragment.getBinding().ivTraffic.setImageResource(R.drawable.ic_sellected_traffic)
                    else fragment.getBinding().ivTraffic.setImageResource(R.drawable.ic_traffic)
                }
            }
            7 -> {
                // Each tap animates one zoom level in or out; with no map, nothing happens.
                googleMapOrNull?.animateCamera(CameraUpdateFactory.zoomIn())
            }
            8 -> {
                googleMapOrNull?.animateCamera(CameraUpdateFactory.zoomOut())
            }
            9 -> {
                AnalyticsHelper.logEvent2("Liveearthscr_Layertype_Click")
                AnalyticsHelper.logActionEvent("Button", "Liveearthscr_Layertype_Click")
                // Opening the layer panel hides the layer and zoom buttons. closeLayerPanel is
                // called from ids 2, 3, 4 and 11.
                fragment.getBinding().maptypeLayout.visibility = View.VISIBLE
                fragment.getBinding().ivMapTypeClose.visibility = View.VISIBLE
                fragment.getBinding().ivMapType.visibility = View.GONE
                fragment.getBinding().zoomInBtn.visibility = View.GONE
                fragment.getBinding().zoomOutBtn.visibility = View.GONE
            }
            10 -> {
                // The back tap goes through the ad call, with LiveEarthMapCallback code 2 as the
                // follow-up.
                AdUtils.showAdThen(fragment.requireActivity(), fragment.interstitialAd,"navigationscr_click_back", LiveEarthMapCallback(fragment, 2))
            }
            11 -> {
                fragment.closeLayerPanel()
            }
            12 -> {
                AnalyticsHelper.logEvent2("Liveearthscr_VoiceSearch_Click")
                AnalyticsHelper.logActionEvent("Button", "Liveearthscr_VoiceSearch_Click")
                // AppGlobals.isEnabled is set to false before voice input starts and to true
                // before the search screen opens in the else branch.
                AppGlobals.isEnabled = false
                // startActivityForResult throws ActivityNotFoundException when no app handles
                // speechIntent, and that case is reported with a toast. A successful result
                // returns to the fragment under speechRequestCode.
                try {
                    fragment.startActivityForResult(
                        fragment.speechIntent,
                        fragment.speechRequestCode
                    )
                } catch (e: ActivityNotFoundException) {
                    Log.e("Address Input", "Not Working : ${e.printStackTrace()}")
                    Toast.makeText(
                        fragment.requireContext(),
                        "Oops! Your device doesn’t support Speech to Text",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // Any clickId not handled above, such as 13 or a negative id, opens the search
                // screen.
                AnalyticsHelper.logEvent2("Liveearthscr_Search_Click")
                AnalyticsHelper.logActionEvent("Button", "Liveearthscr_Search_Click")
                AppGlobals.isEnabled = true
                if (fragment.mapHelper.currentDestination?.id == R.id.liveEarthMapFragment) {
                    fragment.mapHelper.navigate(
                        R.id.action_liveEarthMapFragment_to_searchPlaceFragment,
                        null
                    )
                }
            }
        }
    }
}
