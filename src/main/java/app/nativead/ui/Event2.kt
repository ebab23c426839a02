package app.nativead.ui

/** An event of a native-ad view, by name. */
class Event2(val name: String)
