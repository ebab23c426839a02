package com.google.ik_sdk.ads4

import android.app.Activity
import kotlinx.coroutines.delay

// Gives an ad activity that is still showing two short chances to close, then returns the last tracked activity.
suspend fun ActivityWaiter(): Activity? {
    // Each check waits at most 200 ms, so the total wait is capped at 400 ms even if the ad
    // activity never closes.
    if (AdActivityChecker.isInAdActivity()) {
        delay(200L)
    }

    if (AdActivityChecker.isInAdActivity()) {
        delay(200L)
    }

    // Any failure while reading the store or casting its contents gives null, and an empty map
    // also gives null.
    return runCatching {
        val activities = ActivityMapLoader.activityMap as Map<*, *>?
        activities?.values?.lastOrNull() as Activity?
    }.getOrNull()
}
