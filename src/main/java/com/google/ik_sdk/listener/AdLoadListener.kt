package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Told once per load: [onAdLoaded] when an ad is ready, [onAdLoadFail] with the reason otherwise. */
interface AdLoadListener {
    fun onAdLoaded()
    fun onAdLoadFail(error: IKAdError)
}
