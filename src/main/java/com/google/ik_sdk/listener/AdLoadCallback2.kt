package com.google.ik_sdk.listener

/** Told how one network load ended: the loaded ad (if any) or the error, under the network's name. */
interface AdLoadCallback2 {
    fun onAdLoaded(adNetwork: String, ad: Any?)

    fun onAdLoadFailed(adNetwork: String, error: Any)
}
