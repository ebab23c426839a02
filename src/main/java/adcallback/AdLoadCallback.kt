package adcallback

/** The load listener (loaded, load failed) under the name the native load bridges take. */
typealias AdLoadCallback = com.google.ik_sdk.listener.AdLoadListener
