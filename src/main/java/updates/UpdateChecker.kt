package updates

import app.ads3.AdHelpers
import com.google.android.play.core.appupdate.AppUpdateManager

/** Another caller's name for the in-app update holder [AdHelpers] (as appupdate.AppUpdateChecker). */
object UpdateChecker {
    /** Set once a flexible update flow has been started ([AdHelpers.enabled]). */
    var flexibleUpdateStarted: Boolean
        get() = AdHelpers.enabled
        set(value) {
            AdHelpers.enabled = value
        }

    /** [AdHelpers.appUpdateManager]; the main screen makes it before any update check. */
    val appUpdateManager: AppUpdateManager
        get() = AdHelpers.appUpdateManager
}
