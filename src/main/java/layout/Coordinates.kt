package layout

/** The root coordinates pointer hit paths start from: a CoordinateSpace. */
typealias Coordinates = coords.CoordinateSpace
