/*
 * Callback for a chosen place on the search screen: it writes the place's coordinates into a
 * shared Ref.ObjectRef as a LatLng, so the holder of the ref can read the selection, and shows the
 * place's address in the search field.
 */
package app.callbacks2

import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref

internal class PlaceSelectLambda(
    private val locationRef: Ref.ObjectRef<LatLng?>,
    private val fragment: SearchPlaceFragment
) : Function1<LocationData, Unit> {
    override fun invoke(locationData: LocationData) {
        // LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180), so a longitude
        // of 190 is stored as -170.
        val latLng = LatLng(locationData.latitude, locationData.longitude)
        locationRef.element = latLng
        fragment.binding.searchText.setText(locationData.address)
    }
}
