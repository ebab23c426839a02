package core

/** One place of a geonames search: the same entry as [app.files.ApiResponse.Geoname]. */
typealias PlaceInfo = app.files.ApiResponse.Geoname
