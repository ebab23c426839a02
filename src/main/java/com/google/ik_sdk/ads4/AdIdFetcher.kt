/*
 * Passes an Adjust-derived user id to Firebase Analytics, IronSource, an analytics event and
 * preferences, and asks Adjust for its ad id through an AdidListener. ActivityMapLoader.userIdSet
 * makes the user id apply at most once per process.
 */
package com.google.ik_sdk.ads4

import android.content.Context
import android.os.Bundle
import callbacks.AdidListener
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.ik_sdk.analytics.AnalyticsSender
import com.google.ik_sdk.io.PrefsWriter
import com.ironsource.mediationsdk.IronSource
import kotlinx.coroutines.CoroutineScope

internal object AdIdFetcher {
    fun applyUserId(
        scope: CoroutineScope,
        context: Context,
        s: String?,
    ) {
        runCatching {
            val startEntry = LogMessage("AdjustConfig", AdjustCallbackMessage)
            AdLogger.log("handleFunc", startEntry)
            // A null or blank id returns before the flag is touched, so a later valid id can still
            // be applied.
            if (s != null && s.isBlank().not()) {
                AdLogger.log("handleFunc", LogMessage("AdjustConfig", AdjustIdNullMessage))
                // The user id is applied only once
                if (ActivityMapLoader.userIdSet.compareAndSet(false, true)) {
                    val analytics = FirebaseAnalytics.getInstance(context)
                    analytics.setUserId(s)

                    IronSource.setUserId(s)

                    // A failure to log the event is printed and does not stop the preferences
                    // write or the final log.
                    try {
                        AnalyticsSender.logEvent("user_id", Bundle().apply { putString("id", s) })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    runCatching {
                        PrefsWriter.putString("user_id", s)
                    }
                    val idMessage = AdjustIdLogger(s)
                    AdLogger.log("handleFunc", LogMessage("AdjustConfig", idMessage))
                }
            }
        }
    }

    fun fetchAdId(scope: CoroutineScope, cx: Context) {
        runCatching {
            // The ad id arrives later through the listener, which gets the context and scope
            // rather than this call returning a value.
            val listener = AdidListener(cx, scope)
            Adjust.getAdid(listener)
        }
    }
}
