/*
 * Writes a chosen place's coordinates and address into Ref.ObjectRef holders shared with the
 * caller, which can read them after the callback. It also shows the address in the search screen's
 * text field.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref
import app.files.LocationData

/**
 * Place selection callback
 */
class PlaceSelectedCallback(
    val latLng: Ref.ObjectRef<LatLng?>,
    val address: Ref.ObjectRef<String?>,
    val fragment: SearchPlaceFragment
) : (LocationData) -> Unit {
    override fun invoke(locationData: LocationData) {
        latLng.element = LatLng(locationData.latitude, locationData.longitude)
        address.element = locationData.address
        fragment.binding.selectedAddressText.setText(address.element)
    }
}
