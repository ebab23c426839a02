package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Told what happened to one full-screen show: shown (with the ad type), failed, or dismissed.
 * Some listeners take the shown event as [onAdImpression] (the default [onAdShowed] hands it on
 * there) and the suspending one as [onAdEvent]; some callers report it as [onAdPaid].
 */
interface AdShowListener2 {
    fun onAdShowed(type: Int) = onAdImpression(type)
    fun onAdImpression(event: Int) {}
    fun onAdPaid(value: Int) = onAdShowed(value)
    /** An open ad's show reports its revenue as the reward amount; it counts as the shown event. */
    fun onAdReward(amount: Int) = onAdShowed(amount)
    /** A full-screen ad that played to its end reports that (with its value) as the shown event. */
    fun onAdCompleted(value: Int) = onAdShowed(value)
    suspend fun onAdShowedSuspend(type: Int) = onAdEvent(type)
    suspend fun onAdEvent(event: Int) {}
    fun onAdShowFail(error: IKAdError)
    fun onAdDismiss()
}
