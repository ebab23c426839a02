package com.google.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** The result of one network load, reported under the network's name. */
interface AdLoadCallback {
    fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd)
    fun onLoadFailed(adNetwork: String, error: IKAdError)

    /** [onLoadFailed] under the name the open-ad loaders call. */
    fun onAdLoadFail(adNetwork: String, error: IKAdError) = onLoadFailed(adNetwork, error)
}
