package appupdate

import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * The Play in-app update state the main screen keeps: the manager (made once), the screen that
 * asked last, and the install-state listener it registers.
 */
object AppUpdateChecker {
    @JvmStatic
    var appUpdateManager: AppUpdateManager? = null

    /** The activity that last ran the update check. */
    @JvmStatic
    var adSession: Any? = null

    /** Set once a flexible update flow has been started. */
    @JvmStatic
    var flexibleUpdateStarted = false

    /** Installs a downloaded update at once. */
    @JvmStatic
    val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.i("CheckUpdate", "update downloaded: completing")
            appUpdateManager?.completeUpdate()
        }
    }
}
