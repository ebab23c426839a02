package com.google.ik_sdk.ads3

import android.app.Activity
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

/**
 * The splash (first) ad: its stored config, the ad a loader made ready, and whether a load is
 * running or failed.
 */
class FirstAdConfigSource {
    @Volatile var config: IKSdkFirstAdDto? = null
    /** The loaded first ad: shows itself on the activity, false when it could not. */
    @Volatile var readyAd: ((Activity) -> Boolean)? = null
    @Volatile var isLoading: Boolean = false
        private set
    @Volatile var loadFailed: Boolean = false
        private set

    fun getFirstAdConfig(): IKSdkFirstAdDto? = config
    fun getFirstAd(): IKSdkFirstAdDto? = config

    fun markLoading() {
        isLoading = true
        loadFailed = false
    }

    fun markFailed() {
        isLoading = false
        loadFailed = true
    }

    fun markLoaded(ad: (Activity) -> Boolean) {
        readyAd = ad
        isLoading = false
        loadFailed = false
    }

    companion object {
        /** The app's one first ad. */
        val shared = FirstAdConfigSource()
    }
}
