/*
 * Reads the sdk_data_adi remote config string, parses it into an audio icon DTO and saves that DTO
 * through the config repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveAudioIconAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object AudioIconLoader {
    /**
     * Exceptions end up in the returned Result. A missing config, a failed parse or an absent
     * repository leaves nothing saved.
     */
    suspend fun load() = runCatching {
        val raw = RemoteConfigManager.remoteConfig?.getString("sdk_data_adi")
        val audio = SDKDataHolder.getObjectSdk(raw, IKSdkAudioIconDto::class.java)
        if (audio != null) {
            val repository = AdConfigRepository.instance
            if (repository != null) {
                withContext(Dispatchers.IO) { SaveAudioIconAction(audio, repository)() }
            }
        }
    }
}
