package app.ads5

/** The ad's id under the name the tracking and cache code uses. */
val Advertising.advertisingId: String
    get() = id

/** The target app's package name: its store id. */
val TargetApp.packageName: String?
    get() = storeId
