package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Told what happened to one show: shown (with the ad that showed), failed, or clicked. */
interface AdShowListener3 {
    fun onAdShowed(adData: IKSdkBaseLoadedAd)
    fun onAdShowFail(error: IKAdError)
    fun onAdClick()
}
