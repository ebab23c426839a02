package app.ads3

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import retrofit2.Retrofit

/**
 * Process-wide holders the screens share: the in-app update manager and the screen that wants to
 * hear about a finished update download, and the place-search Retrofit client (built once).
 * The same update holder is named appupdate.AppUpdateChecker (adSession = updateDownloadListener)
 * and updates.UpdateChecker (flexibleUpdateStarted = enabled) in other callers.
 */
object AdHelpers {
    /** Set by the main screen when it creates its update manager, before any update callback. */
    @JvmStatic
    lateinit var appUpdateManager: AppUpdateManager

    /** The activity to tell when an update download finishes; null while none is listening. */
    @JvmStatic
    var updateDownloadListener: Activity? = null

    /** True once a flexible update flow started: the user then chooses when to restart. */
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    var retrofit: Retrofit? = null
}
