/*
 * Handles completion of a remote config fetch. It detaches itself from the listener registry, then
 * queues a log of the task's outcome. On success it launches a fetch task and a refresh task on
 * the manager's scope and queues a data log. On error it only logs and detaches.
 */
package com.google.ik_sdk.ads3

import com.google.android.gms.tasks.Task
import com.google.ik_sdk.ads4.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import app.remoteconfig.OnCompleteListener2
import app.remoteconfig.RemoteConfigManager as RemoteConfigListeners

internal class CacheRefreshCallback() :
    OnCompleteListener2 {
    override fun onComplete(task: Task<*>) {
        // An unregister failure is ignored so the logging and follow-up work below still run.
        try {
            RemoteConfigListeners.unregisterCallback(this)
        } catch (th: Throwable) {
            // ignore
        }

        RemoteConfigManager.enqueueRemoteTask("checkUpdateRemoteConfig") {
            CheckUpdateLogMessage(
                task
            ).invoke()
        }

        // A failed task gets only the log line above; the fetch and refresh work starts only after
        // a successful fetch.
        if (task.isSuccessful()) {
            val scope = RemoteConfigManager.scope
            CoroutineUtils.launchJob(scope) { RemoteConfigFetchTask().invoke(this) }
            RemoteConfigManager.enqueueRemoteTask("getDataRemoteConfig", RemoteConfigLogCallback.instance)
            CoroutineUtils.launchOnDispatcher(scope, Dispatchers.Default) {  RemoteConfigRefreshTask().invoke(this) }
        }
    }

    override fun onError(exception: Exception) {
        // Logs before unregistering, the reverse of onComplete's order; an unregister failure here
        // is likewise ignored.
        RemoteConfigManager.enqueueRemoteTask("checkUpdateRemoteConfig") { CheckUpdateErrorLog(exception).invoke() }
        try {
            RemoteConfigListeners.unregisterCallback(this)
        } catch (th: Throwable) {
            // ignore
        }
    }
}
