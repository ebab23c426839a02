package com.google.ik_sdk.ads3

import callbacks.AdCallback
import com.google.android.gms.tasks.Task
import com.google.ik_sdk.ads4.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import app.remoteconfig.OnCompleteListener2
import remoteconfig.RemoteConfigListeners

/**
 * Remote Config fetch callback.
 *
 * Unregisters itself first.
 *
 * On success: logs, then runs the data loading on the Default dispatcher.
 *
 * On failure or error: passes the failure to the callback on the manager's scope.
 */
internal class RemoteConfigFetchListener(
    private val manager: AdsManager,
    private val callback: AdCallback
) : OnCompleteListener2 {

    /**
     * Unregisters before branching so this listener handles one completion only; a failed removal
     * is ignored and the result is still delivered.
     */
    override fun onComplete(task: Task<*>) {
        runCatching { RemoteConfigListeners.removeListener(this) }

        if (task.isSuccessful) {
            val continuation = AdsFetchContinuation(manager, callback)
            RemoteConfigManager.enqueueRemoteTask("getDataRemoteConfig", StartLogMessage)

            // Loading runs on RemoteConfigManager.scope with Dispatchers.Default, not on the
            // thread that delivered the task.
            CoroutineUtils.launchOnDispatcher(
                RemoteConfigManager.scope,
                Dispatchers.Default
            ) {
                continuation()
            }
        } else {
            // Task failed — hand the failed task to the callback.
            CoroutineUtils.launchJob(manager.scope, TaskFailureNotifier(callback, task))
        }
    }

    /**
     * Same unregister-then-report order as onComplete; the exception reaches the callback through
     * the manager's scope.
     */
    override fun onError(error: Exception) {
        runCatching { RemoteConfigListeners.removeListener(this) }
        CoroutineUtils.launchJob(manager.scope, FailCallbackRunner(callback, error))
    }
}
