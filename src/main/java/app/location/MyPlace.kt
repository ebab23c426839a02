package app.location

/** A place found by a search or near the user: its name and coordinates. */
class MyPlace(val name: String, val latitude: Double, val longitude: Double)
