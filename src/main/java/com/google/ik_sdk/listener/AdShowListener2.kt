package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Told what happened to one full-screen show: shown (with the ad type), failed, or dismissed. */
interface AdShowListener2 {
    fun onAdShowed(type: Int) {}
    suspend fun onAdShowedSuspend(type: Int) = onAdShowed(type)
    fun onAdShowFail(error: IKAdError)
    fun onAdDismiss()
}
