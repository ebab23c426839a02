/*
 * Reloads the audio-icon ad config after a remote-config update and saves it through the ad config
 * repository on the IO dispatcher. Any exception from parsing or saving is caught by runCatching
 * and returned as a failed Result instead of being thrown.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveAudioIconAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioIconConfigLoader(
    private val configUpdate: ConfigUpdate
) {

    suspend fun load(): Result<Unit> {
        return runCatching {
            // Does nothing unless this update changed the audio-icon key; a null parse result or a
            // missing repository also ends in success with nothing saved.
            if (configUpdate.updatedKeys.contains("sdk_data_adi") == true) {
                SDKDataHolder.getObjectSdk(
                    RemoteConfigManager.remoteConfig?.getString("sdk_data_adi"),
                    IKSdkAudioIconDto::class.java
                )?.let { sdkData ->
                    AdConfigRepository.getInstance()?.let { repository ->
                        withContext(Dispatchers.IO) {
                            SaveAudioIconAction(sdkData, repository)()
                        }
                    }
                }
            }
        }
    }
}
