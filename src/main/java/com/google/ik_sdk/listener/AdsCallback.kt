package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Told how a full-screen (rewarded) ad's show went: shown, rewarded, dismissed or failed. */
interface AdsCallback {
    /** Runs while the show is being prepared; nothing by default. */
    suspend fun onAdsSuspend() {}
    fun onAdsShowed()
    fun onAdsRewarded()
    fun onAdsDismiss()
    fun onAdsShowFail(error: IKAdError)
}
