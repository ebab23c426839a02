/*
 * Handles realtime Remote Config callbacks. An error is queued as a log task, while an update
 * queues two log messages and then launches RemoteConfigSyncJob on the Default dispatcher in
 * RemoteConfigManager's scope.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.ik_sdk.ads4.launchOnDispatcher
import kotlinx.coroutines.Dispatchers

internal class RemoteConfigUpdateListener : ConfigUpdateListener {
    override fun onError(error: FirebaseRemoteConfigException) {
        RemoteConfigManager.enqueueRemoteTask("addUpdateConfigCallback", RemoteConfigErrorLog(error))
    }

    override fun onUpdate(configUpdate: ConfigUpdate) {
        RemoteConfigManager.enqueueRemoteTask("addUpdateConfigCallback", OnUpdateLogMessage)
        RemoteConfigManager.enqueueRemoteTask("onUpdateRemoteConfig", StartRunLogMessage)
        // The sync runs asynchronously, so onUpdate returns without waiting for it.
        launchOnDispatcher(
            RemoteConfigManager.scope,
            Dispatchers.Default,
            RemoteConfigSyncJob(configUpdate)
        )
    }
}
