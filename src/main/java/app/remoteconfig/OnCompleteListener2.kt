package app.remoteconfig

import com.google.android.gms.tasks.Task

/**
 * A callback registered with RemoteConfigManager.registerCallback: told how a remote-config
 * fetch-and-activate ended.
 */
interface OnCompleteListener2 {
    fun onComplete(task: Task<*>)

    fun onError(error: Exception)
}
