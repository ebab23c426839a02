/*
 * Runs one remote config pass. It reads the default config on Dispatchers.Default and then the
 * main config on the main thread. It then stores the update-app string in the registry and queues
 * the remote config callback. The two reads run one after the other because each withContext
 * suspends until its block finishes.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteConfigFetcher {

    suspend fun fetch() {
        withContext(Dispatchers.Default) {
            ReadDefaultConfigTask().invoke()
        }
        withContext(Dispatchers.Main) {
            ReadMainConfigTask().invoke()
        }

        val splashAdapter: IKAdapterDto? = AdRegistry.adapterAppOpen

        val remote: FirebaseRemoteConfig? = RemoteConfigManager.getRemoteConfig()
        // Without a remote config instance the value falls back to an empty string, so
        // currentScreen is overwritten with empty text instead of keeping an earlier value.
        val updateJson: String = remote?.getString("update_app_config") ?: ""
        AdRegistry.currentScreen = updateJson

        RemoteConfigManager.enqueueRemoteTask(
            "FirebaseRemoteCallback",
            { RemoteConfigCallback.instance.invoke() }
        )

        // The flag is set true only while the log is queued and the refresh is launched, then
        // reset to false. The launch returns without waiting for the refresh task to run.
        if (!RemoteConfigManager.adsEnabled) {
            RemoteConfigManager.adsEnabled = true
            RemoteConfigManager.enqueueRemoteTask("getDataRemoteConfig", RemoteConfigLogCallback.instance)
            CoroutineUtils.launchOnDispatcher(
                RemoteConfigManager.scope,
                Dispatchers.Default,
                RemoteConfigRefreshTask()
            )
            RemoteConfigManager.adsEnabled = false
        }
    }
}
