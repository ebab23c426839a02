/*
 * Starts the FairBid SDK for appId once an activity can be found. It picks a non-null value from
 * ActivityMapLoader.activities, tries twice more one second apart, and clears
 * InterstitialLoader.loadingFlag and returns if none appears. With an activity, it logs, builds a
 * starter from appId, sets an AdLabelTrace and starts it with that activity. Any thrown error
 * clears the flag and is logged. A separate main-thread coroutine clears the flag again after 30
 * seconds.
 */
package com.google.ik_sdk.banner

import android.content.Context
import app.callbacks.LogUtils
import util.ListUtils
import com.fyber.a_2
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.ik_sdk.ads4.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FairBidInitCoroutine(private val appId: String) {
    suspend fun run(scope: CoroutineScope) {
        val ref = LogUtils.contextRef(scope)
        ref.element = ListUtils.firstActivity(activitiesWithValue())

        // Retries twice, one second apart, until an activity is available
        if (ref.element == null) {
            delay(1000)
            ref.element = ListUtils.firstActivity(activitiesWithValue())
        }
        if (ref.element == null) {
            delay(1000)
            ref.element = ListUtils.firstActivity(activitiesWithValue())
        }
        if (ref.element == null) {
            InterstitialLoader.loadingFlag.set(false)
            return
        }

        runCatching {
            AdLogger.log("IKFairBidHelper", RunInitLog)
            val starter = a_2.k(appId)
            starter.M(AdLabelTrace())
            // A value that is not a Context throws here and is handled by onFailure.
            starter.K(ref.element as Context)
        }.onFailure {
            InterstitialLoader.loadingFlag.set(false)
            AdLogger.log("IKFairBidHelper", InitFailLog(it))
        }

        // Clears the loading flag after 30 seconds
        CoroutineScope(Dispatchers.Main).launch {
            // Uses a new scope, so cancelling the caller's scope does not stop this reset, and it
            // runs even after a failed start.
            delay(30000)
            InterstitialLoader.loadingFlag.set(false)
        }
    }

    private fun activitiesWithValue(): Collection<Any?> {
        return ActivityMapLoader.activities
            .filterValues { it != null }
            .values
    }
}
