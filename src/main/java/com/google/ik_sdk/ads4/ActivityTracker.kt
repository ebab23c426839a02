package com.google.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType

/**
 * State of the resume (app-open on return) ad and the last network check: whether a resume ad is
 * on screen, who hears about it, and whether the device is online.
 */
object ActivityTracker {

    /** Told what happened to the resume ad. */
    interface ResumeCallback {
        fun onAdsShowed()
        fun onAdDismiss()
        fun onAdsShowFail()
        fun onAdsShowTimeout()
    }

    @Volatile var isResumeShowing: Boolean = false
    @Volatile var resumeCallback: ResumeCallback? = null

    @Volatile var networkType: SDKNetworkType = SDKNetworkType.NotConnect
    @Volatile var isConnected: Boolean = false

    val isInternetAvailable: Boolean get() = isConnected
}
