/*
 * Syncs the locally stored default open-ad entries with the remote config key sdk_data_o_lc. A
 * blank value leaves the store alone, and the text empty clears it. Any other value is trimmed,
 * parsed into a list and inserted through the repository on the IO dispatcher. Each repository
 * step is skipped when AdConfigRepository has no instance.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.ClearDefaultOpenAction
import com.google.ik_sdk.cache.InsertOpenDefaultTask
import com.google.ik_sdk.io.IoRunner
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.dortalor.android.sdk.core.SDKDataHolder
import text.StringUtils
import text.StringUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenDataLoader2(
    private val scope: CoroutineScope
) {

    suspend fun run(){

        // A return inside this inline lambda leaves run() itself; the Result is discarded, so any
        // exception ends the sync without reaching the caller.
        runCatching {

            val raw = RemoteConfigManager.remoteConfig?.getString("sdk_data_o_lc") ?: ""

            if (StringUtils.isEmptyText(raw)) return

            val trimmed = StringUtils2.trimText(raw).toString()

            // Compared after trimming, so surrounding whitespace around the word still clears the
            // stored entries.
            if (trimmed == "empty") {

                val repo = AdConfigRepository.getInstance()
                if (repo != null) {
                    withContext(Dispatchers.IO) {
                        ClearDefaultOpenAction(repo)()
                    }
                }

                return
            }

            // Parsing is wrapped again so that a bad payload or a null result becomes an empty
            // list, which the next check turns into an early return.
            val list = runCatching {
                SDKDataHolder.getObjectSdk(
                    StringUtils2.trimText(raw).toString(),
                    object : TypeToken<ArrayList<IKSdkDataOpLocalDto>>() {}.type
                ) as ArrayList<IKSdkDataOpLocalDto>?
            }.getOrNull() ?: arrayListOf()

            if (list.isNullOrEmpty()) return

            val repo = AdConfigRepository.getInstance()
            if (repo != null) {
                withContext(Dispatchers.IO) {
                    InsertOpenDefaultTask(repo, list)()
                }
            }

            // Stamps the current time only after a non-empty list was parsed, even when no
            // repository was there to store it.
            IoRunner.ioWithLong("time_call_open_default", System.currentTimeMillis())

        }
    }
}
