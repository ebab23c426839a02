package app.files

/**
 * One resolved place: coordinates, the geocoded address parts and the stamp's extra texts.
 * Callers pass the platform's geocoder fields, which may be null; each text reads as "" then.
 */
class LocationData(
    address: String? = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    city: String? = "",
    province: String? = "",
    country: String? = "",
    /** The screen's own address text at the time of the look-up. */
    val locationDetail: String? = null,
    state: String? = "",
    val placeName: String? = null,
    weather: String? = "",
    val deviceTime: String? = "",
    val date: String? = "",
) {
    val address: String = address ?: ""
    val city: String = city ?: ""
    val province: String = province ?: ""
    val country: String = country ?: ""
    val state: String = state ?: ""
    val weather: String = weather ?: ""

    /** The temperature text shown on the stamp, same as [weather]. */
    val temperature: String
        get() = weather

    override fun toString(): String =
        "LocationData(address=$address, latitude=$latitude, longitude=$longitude, city=$city, " +
            "province=$province, country=$country, state=$state, placeName=$placeName)"
}
