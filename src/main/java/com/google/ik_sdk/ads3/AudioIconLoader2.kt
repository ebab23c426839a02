/*
 * Reads the audio-icon settings string from the given JSON, parses it into an IKSdkAudioIconDto
 * and saves it through the shared AdConfigRepository on the IO dispatcher; any failure is
 * swallowed and nothing is saved.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveAudioIconAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AudioIconLoader2(private val adiJson: JSONObject?) {
    suspend fun load() {
        try {
            // getString throws when the key is absent, which the catch below turns into a silent
            // no-op.
            val json = adiJson?.getString("sdk_data_adi")
            val dto: IKSdkAudioIconDto? = SDKDataHolder.getObjectSdk(json,
                IKSdkAudioIconDto::class.java)
            if (dto != null) {
                val repo: AdConfigRepository? = AdConfigRepository.getInstance()
                if (repo != null) {
                    withContext(Dispatchers.IO) { SaveAudioIconAction(dto, repo)() }
                }
            }
        } catch (e: Throwable) { }
    }
}
