/*
 * Reads the native ad config from the sdk_data_native field of the given JSON and enqueues a log
 * task for it under getDefaultXml, even when parsing gave null. A non-null result is saved through
 * the repository on the IO dispatcher. runCatching turns any exception, such as a missing field,
 * into a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveNativeCoroutine
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NativeDataLoadJob(private val nativeJson: JSONObject?) {
    suspend fun run(): Result<Unit> = runCatching {
        val jsonString = nativeJson?.getString("sdk_data_native")
        val nativeDto = SDKDataHolder.getObjectSdk(jsonString, IKSdkNativeDto::class.java)
        RemoteConfigManager.enqueueRemoteTask(
            "getDefaultXml",
            NativeDtoLogMessage(nativeDto)
        )
        if (nativeDto != null) {
            val registry = AdConfigRepository.getInstance()
            if (registry != null) {
                withContext(Dispatchers.IO) { SaveNativeCoroutine(nativeDto, registry)() }
            }
        }
    }
}
