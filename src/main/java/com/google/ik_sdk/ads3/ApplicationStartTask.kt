package com.google.ik_sdk.ads3

import android.app.Application

/**
 * The work BaseSdkApplication starts after onCreate: load the default configs, then fetch the
 * remote one. A failing step is logged and does not stop the next.
 */
internal class ApplicationStartTask(private val application: Application) {
    suspend fun run() {
        runCatching { RemoteConfigManager.initDefaults(application) }
            .onFailure { e -> RemoteConfigManager.enqueueRemoteTask("initDefaults") { e.toString() } }
        runCatching { RemoteConfigManager.fetchRemoteData() }
            .onFailure { e -> RemoteConfigManager.enqueueRemoteTask("fetchRemoteData") { e.toString() } }
    }
}
