/*
 * Packs the geocoded fields into a LocationData and passes it to onResult, reordered to
 * LocationData's own argument order.
 */
package app.core

import app.files.LocationData
import kotlin.jvm.internal.Ref

// Hands the resolved location to the callback; run on the main dispatcher.
class ReverseGeocodeCoroutine(
    private val onResult: (LocationData) -> Unit,
    private val address: String,
    private val latitude: Double,
    private val longitude: Double,
    private val city: String,
    private val province: String,
    private val country: String,
    private val addressRef: Ref.ObjectRef<String?>
) {
    fun execute() {
        // addressRef is read only here, at call time, so a value written to it after this point is
        // not included, and a still-unset ref gives null.
        val addressRefValue = addressRef.element
        val locationData = LocationData(address, latitude, longitude, city, province, country, addressRefValue)
        onResult(locationData)
    }
}
