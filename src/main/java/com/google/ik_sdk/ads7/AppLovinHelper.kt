package com.google.ik_sdk.ads7

import android.content.Context
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse
import com.dortalor.android.sdk.data.dto.sdk.IKMAXConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * AppLovin MAX state: whether its SDK is in the app and initialized, the MAX mediation configs
 * (Amazon, Bigo; loaded by LoadMaxConfigLambda), and the last Amazon bids (time, response) or errors.
 */
object AppLovinHelper {

    @Volatile
    var initialized: Boolean = false

    /** Held by the one init attempt in progress; cleared 30 s later to allow another. */
    val initGuard = AtomicBoolean(false)

    @Volatile
    var configs: List<IKMAXConfig>? = null

    @Volatile var bannerCache: Pair<Long, DTBAdResponse>? = null
    @Volatile var bannerError: AdError? = null
    @Volatile var cachedResponse: Pair<Long, DTBAdResponse>? = null
    @Volatile var cachedError: AdError? = null

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /** True when the AppLovin SDK classes are in the app. */
    fun isApplovinPresent(): Boolean =
        runCatching { Class.forName("com.applovin.sdk.AppLovinSdk") }.isSuccess

    fun isAvailable(): Boolean = isApplovinPresent()

    /**
     * Marks MAX initialized when its SDK is in the app. One attempt at a time: [initGuard] is held
     * for 30 s, then released so a later call may try again.
     */
    fun initialize2(context: Context) {
        if (initialized || !isApplovinPresent() || !initGuard.compareAndSet(false, true)) return
        scope.launch {
            initialized = true
            delay(30 * 1000L)
            initGuard.set(false)
        }
    }
}
