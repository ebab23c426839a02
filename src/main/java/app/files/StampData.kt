/*
 * Immutable snapshot of one stamp's settings: address, coordinates, place, weather, time and date,
 * most paired with a flag that enables them.
 */
package app.files

data class StampData(
	val selectedPosition: Int,
	val address: String,
	val locationEnabled: Boolean,
	val lat: Double,
	val lng: Double,
	val latLngEnabled: Boolean,
	val city: String,
	val state: String,
	val country: String,
	val weather: String,
	val weatherEnabled: Boolean,
	val countryCode: String,
	val timeEnabled: Boolean,
	val date: String,
	val dateEnabled: Boolean
)
