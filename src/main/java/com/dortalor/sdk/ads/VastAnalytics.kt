/*
 * Sends VAST playback actions and errors as Firebase Analytics events. Each event carries the
 * action type, ad network and action name, and any failure is swallowed.
 */
package com.dortalor.sdk.ads

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

internal object VastAnalytics {
    fun logVastAction(context: Context?, actionName: String, adNetwork: String?, actionType: String?) {
        try {
            Bundle().apply {
                putString("action_type", actionType)
                // A null network is recorded as "unknown".
                putString("ad_network", adNetwork ?: "unknown")
                putString("action_name", actionName)
                VastAnalytics.logFirebaseEvent(context, "Vast", this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Parameter order differs from logVastAction: actionType comes first here.
     */
    fun logVastError(context: Context?, actionType: String, actionName: String, adNetwork: String?) {
        try {
            Bundle().apply {
                putString("action_type", actionType)
                putString("ad_network", adNetwork ?: "unknown")
                putString("action_name", actionName)
                // Same bundle shape as logVastAction, sent under the event name "vast_error".
                VastAnalytics.logFirebaseEvent(context, "vast_error", this)
            }
        } catch (e: Exception) {
        }
    }
    fun logFirebaseEvent(context: Context?, eventName: String, bundle: Bundle) {
        try {
            // A null context returns before any event is sent.
            FirebaseAnalytics.getInstance(context ?: return).logEvent(eventName, bundle)
        } catch (e: Throwable) {
        }
    }
}
