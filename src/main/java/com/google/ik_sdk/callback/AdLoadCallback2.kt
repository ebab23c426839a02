package com.google.ik_sdk.callback

/** The result of one network load: the ad data when ready, or the error, under the network's name. */
interface AdLoadCallback2 {
    fun onAdReady(adNetwork: String, adData: Any?)
    fun onAdError(adNetwork: String, adError: Any?)
}
