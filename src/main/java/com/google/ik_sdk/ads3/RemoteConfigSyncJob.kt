package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when Remote Config reports a real-time update: logs the changed keys, activates the
 * fetched values and records the time of this refresh.
 */
internal class RemoteConfigSyncJob(private val configUpdate: ConfigUpdate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RemoteConfigManager.enqueueRemoteTask("onUpdateRemoteConfig") { "updatedKeys = ${configUpdate.updatedKeys}" }
        RemoteConfigManager.remoteConfig?.fetchAndActivate()
        RemoteConfigManager.lastFetchTime = System.currentTimeMillis()
    }
}
