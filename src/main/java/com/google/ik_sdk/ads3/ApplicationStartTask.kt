package com.google.ik_sdk.ads3

import android.app.Application

/**
 * The start task BaseSdkApplication launches on its scope: loads the remote-config defaults, then
 * fetches the remote data. A failure of either step is logged and does not stop the other.
 */
internal class ApplicationStartTask(private val application: Application) {
    suspend fun run() {
        runCatching { RemoteConfigManager.initDefaults(application) }
            .onFailure { e -> RemoteConfigManager.enqueueRemoteTask("initDefaults") { e.toString() } }
        runCatching { RemoteConfigManager.fetchRemoteData() }
            .onFailure { e -> RemoteConfigManager.enqueueRemoteTask("fetchRemoteData") { e.toString() } }
    }
}
