package app.adcallbacks

/** The ad load callback under the name the app's preload code imports. */
typealias AdLoadCallback = callback.AdLoadCallback
