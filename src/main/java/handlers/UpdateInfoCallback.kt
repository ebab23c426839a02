package handlers

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import appupdate.AppUpdateChecker
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

/**
 * Receives the Play update info of the main screen's update check (action 11): when an update
 * is available it starts the flexible update flow through [launcher]; [onResult] is told whether
 * one was available.
 */
class UpdateInfoCallback(
    private val onResult: (Any?) -> Unit,
    private val action: Int,
    private val activity: Activity,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val info = result as? AppUpdateInfo ?: return onResult(false)
        if (info.updateAvailability() != UPDATE_AVAILABLE) {
            Log.i("CheckUpdate", "checkAppUpdate: not available")
            onResult(false)
            return
        }
        Log.i("CheckUpdate", "checkAppUpdate: Flexible (action $action, ${activity.localClassName})")
        AppUpdateChecker.flexibleUpdateStarted = true
        try {
            AppUpdateChecker.appUpdateManager?.startUpdateFlowForResult(
                info,
                launcher,
                AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
            )
        } catch (e: IntentSender.SendIntentException) {
            Log.e("APPUPDATE", "startUpdateFlow: $e")
        }
        onResult(true)
    }

    private companion object {
        /** Play Core's UpdateAvailability.UPDATE_AVAILABLE. */
        const val UPDATE_AVAILABLE = 2
    }
}
