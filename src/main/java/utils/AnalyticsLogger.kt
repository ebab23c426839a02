/*
 * Sends the screens' analytics to Firebase Analytics: either a named event with an empty parameter
 * bundle, or a screen_view whose screen name and screen class are both the given name.
 */
package utils

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** The screens' analytics calls: a named event, or a screen_view for the named screen. */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(eventName: String) {
        Log.d("eventKey", eventName)
        Firebase.analytics.logEvent(eventName, Bundle())
    }

    @JvmStatic
    fun logScreen(screenName: String) {
        val params = Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", screenName)
        }
        Firebase.analytics.logEvent("screen_view", params)
    }

    /**
     * logScreenEvent and setScreenName both forward to logScreen, so they send the same
     * screen_view.
     */
    @JvmStatic
    fun logScreenEvent(screenName: String) = logScreen(screenName)

    @JvmStatic
    fun setScreenName(screenName: String) = logScreen(screenName)
}
