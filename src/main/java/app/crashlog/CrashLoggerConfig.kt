package app.crashlog

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Configuration class that holds the necessary dependencies for crash logging.
 *
 * @property context Context used to launch the crash activity
 */
class CrashLoggerConfig(
    val context: Context
) {
    /** Optional Firebase Crashlytics instance for reporting crashes */
    var crashlytics: FirebaseCrashlytics? = null
}
