package ii

import app.core.AnalyticsHelper

/** The premium screens' analytics: screens and events go to the app's analytics helper. */
object AnalyticsTracker {
    fun logScreen(screenName: String, screenClass: String) {
        AnalyticsHelper.logScreenView(screenName)
    }

    fun logEvent(eventName: String) {
        AnalyticsHelper.logEvent2(eventName)
    }
}
