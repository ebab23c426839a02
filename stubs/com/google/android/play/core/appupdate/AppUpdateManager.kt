// Stand-in for Play Core's AppUpdateManager (com.google.android.play.core.appupdate): with no Play Store here, no
// update is ever available, so no update flow starts and no install state changes.
package com.google.android.play.core.appupdate

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallStateUpdatedListener

class AppUpdateManager internal constructor() {
    private val listeners = mutableListOf<InstallStateUpdatedListener>()

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Tasks.forResult(AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE))

    fun registerListener(listener: InstallStateUpdatedListener) {
        listeners += listener
    }

    /** Starts nothing: the info never says an update is available. */
    fun startUpdateFlowForResult(
        appUpdateInfo: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions,
    ): Boolean = false

    fun completeUpdate(): Task<Void?> = Tasks.forResult(null)
}
