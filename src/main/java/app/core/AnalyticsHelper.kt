/*
 * Sends Firebase Analytics events through one FirebaseAnalytics instance, created on first use by
 * a synchronized lazy from FactoryLambda.ANALYTICS and shared by all three methods. logEvent2
 * sends a bare event name with an empty Bundle. logActionEvent sends a screen_active event
 * carrying the action type and name. logScreenView builds a screen_view event on an IO coroutine,
 * so it may return before the event is logged.
 */
package app.core

import android.os.Bundle
import android.util.Log
import app.compose.FactoryLambda
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import lanvinia.LazyUtils

object AnalyticsHelper {

    private val firebaseAnalytics = LazyUtils.synchronizedLazy { FactoryLambda.ANALYTICS() as FirebaseAnalytics }

    fun logEvent2(eventName: String) {
        Log.d("eventKey", eventName)
        firebaseAnalytics.value.logEvent(eventName, Bundle())
    }

    fun logScreenView(screenName: String) {
        CoroutineScope(Dispatchers.IO).async {
            val params = Bundle().apply {
                putString("screen_name", screenName)
                putString("screen_class", screenName)
            }
            Log.d("FirebaseEventTrigger", "logAnalytic:: screenName:: $screenName  ::screenClass::   $screenName")
            firebaseAnalytics.value.logEvent("screen_view", params)
        }
    }

    fun logActionEvent(actionType: String, actionName: String) {
        firebaseAnalytics.value.logEvent("screen_active", ParametersBuilder().apply {
            param("action_type", actionType)
            param("action_name", actionName)
        }.bundle)
    }
}
