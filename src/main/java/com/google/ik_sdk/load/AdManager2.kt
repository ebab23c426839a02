package com.google.ik_sdk.load

import com.google.ik_sdk.ads4.AdLogger

/**
 * The interstitial controller as the load helpers call it: whether a load is running, and its log
 * (tag "IKInterController"; messages are built only when logged).
 */
internal class AdManager2 {
    @Volatile private var loading = false

    fun setLoading(status: Boolean) {
        loading = status
    }

    fun isLoading(): Boolean = loading

    fun log(tag: String, message: () -> Any?) = AdLogger.log("IKInterController", { "$tag: ${message()}" })

    fun logDebug(tag: String, message: () -> Any?) = log(tag, message)

    companion object {
        val instance = AdManager2()

        fun log(tag: String, message: () -> Any?) = instance.log(tag, message)

        fun traceLog(manager: AdManager2, tag: String, message: () -> Any?) = manager.log(tag, message)
    }
}
