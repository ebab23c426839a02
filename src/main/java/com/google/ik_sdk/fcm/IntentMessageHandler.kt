package com.google.ik_sdk.fcm

import android.content.Intent
import com.google.ik_sdk.analytics.AdEventTracker
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Handles an incoming FCM intent: builds the push params from its extras and processes them.
 * The intent falls back to the service's default handling unless processing cleared the flag.
 */
internal class IntentMessageHandler(
    private val intent: Intent,
    private val service: IkmCoreFMService,
) {

    suspend fun handle() {
        // With no extras there is nothing to parse, so neither the receive event nor default
        // handling happens.
        val bundle = intent.extras ?: return
        val params = try {
            withContext(Dispatchers.Default) { buildPushParams(bundle) }
        } catch (e: Exception) {
            null
        }

        AdEventTracker.trackEvent("ikn_f_tr", "act" to "receive")

        // A mutable holder lets handlePushParams clear forwarding from inside its context switch.
        val shouldForward = Ref.BooleanRef().apply { element = true }
        withContext(Dispatchers.Default) { handlePushParams(params, service, shouldForward, bundle) }

        if (shouldForward.element) {
            service.handleDefaultIntent(intent)
            AdEventTracker.trackEvent("ikn_f_tr", "act" to "normal")
        }
    }
}
