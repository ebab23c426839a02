/*
 * Handles a remote config update for the local default open-ad list. Only when the update touches
 * that key is the value read, and then it is dispatched by content: a blank value is ignored, the
 * word empty clears the stored defaults, and any other text is parsed as a list of
 * IKSdkDataOpLocalDto and inserted on the IO dispatcher. Exceptions end the work silently, since
 * the outer runCatching result is discarded.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.ClearDefaultOpenAction
import com.google.ik_sdk.cache.InsertOpenDefaultTask
import com.google.ik_sdk.io.IoRunner
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigUpdateCoroutine(
    private val update: ConfigUpdate
) {
    suspend operator fun invoke() {
        runCatching {
            if (update.updatedKeys.contains("sdk_data_o_lc")) {
                val data = RemoteConfigManager.remoteConfig?.getString("sdk_data_o_lc") ?: ""
                if (data.isBlank()) return@runCatching

                // Surrounding whitespace is ignored, so a value such as " empty\n" also clears the
                // defaults.
                if (data.trim() == "empty") {
                    AdConfigRepository.instance?.let { repository ->
                        withContext(Dispatchers.IO) {
                            ClearDefaultOpenAction(repository)()
                        }
                    }
                } else {
                    // A parse failure or a null result becomes an empty list, so malformed JSON
                    // skips both the insert and the timestamp write.
                    val dtoOpenDefault = runCatching {
                        SDKDataHolder.getObjectSdk<ArrayList<IKSdkDataOpLocalDto>>(data.trim(), OenDataLocalType().type)
                    }.getOrNull() ?: ArrayList()

                    if (dtoOpenDefault.any()) {
                        AdConfigRepository.instance?.let { repository ->
                            withContext(Dispatchers.IO) {
                                InsertOpenDefaultTask(repository, dtoOpenDefault)()
                            }
                        }
                        // The fetch time is stored only after a non-empty default list was handled
                        val epochNow: Long = System.currentTimeMillis()
                        IoRunner.ioWithLong("time_call_open_default", epochNow)
                    }
                }
            }
        }
    }
}
