package com.google.ik_sdk.ads4

/** The network the SDK last saw, in the form its tracking events report ("network_type"). */
object NetworkStatus {

    class Current(val networkType: String)

    val currentNetwork: Current?
        get() = Current(ActivityMapLoader.networkType.name)
}
