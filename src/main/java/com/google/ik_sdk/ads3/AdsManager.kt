package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

/**
 * Base of the SDK controller: its scope, the show timestamps the
 * frequency rules read, and the controller's log. Subclasses say whether another ad is showing.
 */
open class AdsManager {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** Times in ms: last interstitial shown, last ad dismissed, start of the current block. */
    @Volatile var lastInterShowTime: Long = 0L
    @Volatile var lastDismissTime: Long = 0L
    var lastAdDismissTime: Long
        get() = lastDismissTime
        set(value) { lastDismissTime = value }
    @Volatile var blockStartTime: Long = 0L
    val lastBlockTime: Long get() = blockStartTime

    @Volatile var mEnableRewarded: Boolean = false

    @Volatile var isInitAds: Boolean = false
        private set

    open suspend fun isAnOtherAdsShowing(): Boolean = false

    /** Marks the ads part started; the loaders read the configs from then on. */
    open fun initAds() {
        isInitAds = true
    }

    fun showLogD(tag: String, message: () -> Any?) = AdLogger.log("IKSdkController", { "$tag: ${message()}" })

    /** Polls [block] every [interval] ms until it gives a list or [timeout] ms passed; empty then. */
    suspend fun <T> getDataWithTimeoutList(timeout: Long, interval: Long, block: suspend () -> List<T>?): List<T> =
        poll(timeout, interval, block) ?: emptyList()

    companion object {
        fun logEvent(tag: String, message: () -> Any?) = AdLogger.log("IKSdkController", { "$tag: ${message()}" })

        /** Polls [block] like [getDataWithTimeoutList]; null on timeout. */
        suspend fun <T> getDataWithTimeout(manager: AdsManager, timeout: Long, interval: Long, block: suspend () -> T?): T? =
            poll(timeout, interval, block)

        internal suspend fun <T> poll(timeout: Long, interval: Long, block: suspend () -> T?): T? {
            val end = System.currentTimeMillis() + timeout
            while (true) {
                runCatching { block() }.getOrNull()?.let { return it }
                if (System.currentTimeMillis() >= end) return null
                delay(interval)
            }
        }
    }
}
