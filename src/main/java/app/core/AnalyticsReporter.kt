package app.core

import android.util.Log

/** Analytics calls of the Collection screen: an event, or an action under its category. */
object AnalyticsReporter {
    @JvmStatic
    fun logEvent(eventName: String) {
        Log.d("eventKey", eventName)
    }

    @JvmStatic
    fun logCategoryEvent(category: String, eventName: String) {
        Log.d("eventKey", "$category: $eventName")
    }
}
