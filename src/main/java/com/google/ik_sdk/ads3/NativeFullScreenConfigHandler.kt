/*
 * Handles a Firebase remote config update by re-reading the native full-screen ad config when its
 * key is among the updated keys, parsing it, and saving it through the config repository on the IO
 * dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveNativeFullScreenCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same pattern as NativeConfigUpdateHandler but for "sdk_data_nt_fs" /
 * SaveNativeFullScreenCoroutine.
 */
internal class NativeFullScreenConfigHandler(private val update: ConfigUpdate) {

    suspend fun handle(): Result<Unit> {
        // Exceptions from reading, parsing or saving are caught and returned as a failed Result
        // instead of being thrown.
        return runCatching<Unit> {
            if (update.updatedKeys.contains("sdk_data_nt_fs")) {
                val raw  = RemoteConfigManager.getRemoteConfig()?.getString("sdk_data_nt_fs")
                val dto  = SDKDataHolder.getObjectSdk(raw, IKSdkNativeFullScreenDto::class.java)
                // A null DTO or a null repository instance saves nothing and still yields success.
                dto?.let {
                    AdConfigRepository.getInstance()?.let { repo ->
                        withContext(Dispatchers.IO) { SaveNativeFullScreenCoroutine(it, repo)() }
                    }
                }
            }
        }
    }
}
