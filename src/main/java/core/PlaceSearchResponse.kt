package core

/** The geonames search answer (its "geonames" list): the same shape as [app.files.ApiResponse]. */
typealias PlaceSearchResponse = app.files.ApiResponse
