/*
 * Handles the end of a remote config task. On success it logs and starts a fetch in the manager's
 * scope. On failure it logs and passes the exception to the fail listener.
 */
package com.google.ik_sdk.ads3

import com.google.android.gms.tasks.Task
import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.pub.IKError
import app.remoteconfig.OnCompleteListener2

internal class FirebaseConfigListener : OnCompleteListener2 {
    override fun onComplete(value: Task<*>) {
        when {
            value.isSuccessful -> {
                RemoteConfigManager.enqueueRemoteTask("FirebaseRemoteCallback", OnCompleteLog)
                // The fetch runs asynchronously, so onComplete returns without waiting for it.
                CoroutineUtils.launchJob(RemoteConfigManager.scope) { RemoteConfigFetcher().fetch() }
            }
            else -> {
                RemoteConfigManager.enqueueRemoteTask("FirebaseRemoteCallback", OnFailLog)
                // A failed task reaches the fail listener only while ads are enabled, whereas
                // onError notifies it in every case.
                if (RemoteConfigManager.adsEnabled) {
                    RemoteConfigManager.failListener?.onFail(IKError(value.exception))
                }
            }
        }
    }

    override fun onError(error: Exception) {
        RemoteConfigManager.enqueueRemoteTask(
            "FirebaseRemoteCallback",
            ErrorLogLambda(error)
        )
        RemoteConfigManager.failListener?.onFail(IKError(error))
    }
}
