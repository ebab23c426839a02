package appupdate

import android.app.Activity
import android.util.Log
import app.ads3.AdHelpers
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * The main screen's name for the Play in-app update holder [AdHelpers]: the manager (made once),
 * the screen that asked last, and the install-state listener it registers.
 */
object AppUpdateChecker {
    /** [AdHelpers.appUpdateManager], or null until the main screen has made one. */
    @JvmStatic
    var appUpdateManager: AppUpdateManager?
        get() = try {
            AdHelpers.appUpdateManager
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        set(value) {
            if (value != null) AdHelpers.appUpdateManager = value
        }

    /** The activity that last ran the update check ([AdHelpers.updateDownloadListener]). */
    @JvmStatic
    var adSession: Any?
        get() = AdHelpers.updateDownloadListener
        set(value) {
            AdHelpers.updateDownloadListener = value as Activity?
        }

    /** Set once a flexible update flow has been started ([AdHelpers.enabled]). */
    @JvmStatic
    var flexibleUpdateStarted: Boolean
        get() = AdHelpers.enabled
        set(value) {
            AdHelpers.enabled = value
        }

    /** Installs a downloaded update at once. */
    @JvmStatic
    val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.i("CheckUpdate", "update downloaded: completing")
            appUpdateManager?.completeUpdate()
        }
    }
}
