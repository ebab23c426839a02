package com.google.ik_sdk.ads4

import android.net.ConnectivityManager
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType

/**
 * The application-level SDK state the app sets at start: the activity classes list it trims, the
 * resume-ad listener of the screen in front, and the network state with its connectivity callback.
 * The network type and connected flag are the SDK's own ([ActivityMapLoader]), so every SDK part
 * reads what the app wrote.
 */
object p1_2 {
    /** Activity classes the SDK keeps for the resume ad; the app removes its own screens from it. */
    @JvmField
    val d: MutableList<Class<*>> = java.util.concurrent.CopyOnWriteArrayList()

    /** The resume-ad listener of the screen in front (set again on each resume). */
    @JvmField
    var f: Any? = null

    var g: SDKNetworkType
        get() = ActivityMapLoader.networkType
        set(value) {
            ActivityMapLoader.networkType = value
        }

    @JvmField
    var h: ConnectivityManager? = null

    var i: Boolean
        get() = ActivityMapLoader.isConnected
        set(value) {
            ActivityMapLoader.isConnected = value
            ActivityMapLoader.isNetworkAvailable = value
        }

    @JvmField
    var j: ConnectivityManager.NetworkCallback? = null
}
