package app.files

/** A place-search answer: the places found (GeoNames style). */
class ApiResponse(val geonames: List<Geoname>?) {

    /** One place found: its names, region and country codes, and coordinates as sent. */
    class Geoname(
        val name: String?,
        val adminName: String?,
        val adminCode: String?,
        val countryName: String?,
        val countryCode: String?,
        val featureName: String?,
        val lat: String?,
        val lng: String?
    )
}
