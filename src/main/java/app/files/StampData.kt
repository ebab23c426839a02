package app.files

data class StampData(
	val type: Int,
	val address: String,
	val isLocationEnabled : Boolean,
	val lat: Double,
	val long: Double,
	val isLatLongEnabled: Boolean,
	val city: String,
	val province: String,
	val country: String,
	val weather: String,
	val isWeatherEnabled: Boolean,
	val time: String,
	val isTimeEnabled: Boolean,
	val date: String,
	val isDateEnabled: Boolean
)
