/*
 * Takes the sdk_data_nt_fs entry from a JSON object and parses it into a native full screen DTO.
 * It logs the result and saves a non-null DTO through the repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveNativeFullScreenCoroutine
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class NativeFullScreenLoader(
    private val json: JSONObject?
) {
    suspend fun load(): Result<Unit> = runCatching {
        // getString throws when the key is missing, and runCatching turns that into a failed
        // Result. A null json gives a null string instead.
        val s = json?.getString("sdk_data_nt_fs")
        val nativeFsDto = SDKDataHolder.getObjectSdk(s, IKSdkNativeFullScreenDto::class.java)
        // This log is written before the null check, so a failed parse is recorded too.
        RemoteConfigManager.enqueueRemoteTask("getDefaultXml", NativeFullScreenLogLambda(nativeFsDto))
        if (nativeFsDto != null) {
            val repository = AdConfigRepository.instance
            if (repository != null) {
                withContext(Dispatchers.IO) { SaveNativeFullScreenCoroutine(nativeFsDto, repository)() }
            }
        }
    }
}
