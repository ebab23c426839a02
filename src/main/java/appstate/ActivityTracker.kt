package appstate

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** Keeps the app-state flags (such as isAppRecent) in the app's default preferences. */
class ActivityTracker(app: Application) {
    val prefs = TrackerPrefs(app)
}

class TrackerPrefs(context: Context) {
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
