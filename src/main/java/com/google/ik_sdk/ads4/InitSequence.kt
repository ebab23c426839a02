package com.google.ik_sdk.ads4

import com.google.ik_sdk.banner3.AdLoadController
import com.google.ik_sdk.consent.AdManager
import com.google.ik_sdk.load.AdConfigHolder
import com.dortalor.android.sdk.utils.IKUtils
import kotlinx.coroutines.CoroutineScope

// On a Chinese device with an empty activity map, runs the initialization steps in order.
// Any failure is ignored.
internal suspend fun CoroutineScope.runInitSequence() {
    runCatching {
        // Both conditions must hold, otherwise nothing runs.
        if (IKUtils.isChineseDevice() && ActivityMapLoader.activityMap.isEmpty()) {
            // One runCatching wraps all three steps, so a failure in one skips the steps after it.
            AdManager.initialize()
            AdConfigHolder.loadConfig()
            AdLoadController.loadAds()
        }
    }
}
