package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveNativeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reacts to a Firebase ConfigUpdate event. If "sdk_data_native" key was updated,
 * reads the new value from the remote config and hands it to SaveNativeCoroutine
 * on the IO dispatcher.
 */
internal class NativeConfigUpdateHandler(private val update: ConfigUpdate) {

    suspend fun handle(): Result<Unit> {
        return runCatching<Unit> {
            // Updates that don't include this key are ignored, and the Result is still a success.
            if (update.updatedKeys.contains("sdk_data_native")) {
                val raw  = RemoteConfigManager.getRemoteConfig()?.getString("sdk_data_native")
                // A failure in reading or parsing comes back as a failed Result instead of being
                // thrown.
                val dto  = SDKDataHolder.getObjectSdk(raw, IKSdkNativeDto::class.java)
                // Nothing is saved if parsing yields null or no repository instance exists.
                dto?.let {
                    AdConfigRepository.getInstance()?.let { repo ->
                        withContext(Dispatchers.IO) { SaveNativeCoroutine(it, repo)() }
                    }
                }
            }
        }
    }
}
