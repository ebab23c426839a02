package app.files

/** The answer of SearchApi.search (geonames searchJSON): its "geonames" list, as [ApiResponse]. */
typealias PlacesResponse = ApiResponse
