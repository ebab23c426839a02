package app.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/**
 * Attached to a fetch-and-activate task: hands its end to every callback registered with
 * RemoteConfigManager. A copy of the list is walked, since callbacks unregister themselves.
 */
class ConfigTaskListener : OnCompleteListener<Boolean>, OnFailureListener {
    override fun onComplete(task: Task<Boolean>) {
        RemoteConfigManager.callbacks.toList().forEach { it.onComplete(task) }
    }

    override fun onFailure(e: Exception) {
        RemoteConfigManager.callbacks.toList().forEach { it.onError(e) }
    }
}
