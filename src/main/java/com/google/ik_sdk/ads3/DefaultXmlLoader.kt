/*
 * Loads the default open-ad entries into AdConfigRepository. Text equal to "empty" clears the
 * stored defaults; otherwise the text is parsed into a list, logged via a queued remote task,
 * inserted on the IO dispatcher and the call time recorded.
 */
package com.google.ik_sdk.ads3

import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.ClearDefaultOpenAction
import com.google.ik_sdk.cache.InsertOpenDefaultTask
import com.google.ik_sdk.io.IoRunner
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto as IKSdkAdsOpenDefaultDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.StringUtils2

class DefaultXmlLoader {
    suspend fun load() {
        if (StringUtils2.trim("").toString() == "empty") {
            RemoteConfigManager.enqueueRemoteTask("getDefaultXmlCustom", DeleteAllDefaultOpenMessage)
            AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO) { ClearDefaultOpenAction(repo)() }
            }
            return
        }

        // A parse error or null result becomes an empty list, so later steps never see null.
        val adsOpenDefault: List<IKSdkAdsOpenDefaultDto> = try {
    SDKDataHolder.getObjectSdk(
        StringUtils2.trim("").toString(),
        object : TypeToken<ArrayList<IKSdkAdsOpenDefaultDto>>() {}.type
    ) ?: arrayListOf()
} catch (e: Throwable) { arrayListOf() }

        RemoteConfigManager.enqueueRemoteTask("getDefaultXmlCustom", ListOpenDefaultDtoLog(kotlin.jvm.internal.Ref.ObjectRef<Any>().also { it.element = adsOpenDefault }))

        // Nothing is inserted and no time is recorded for an empty list.
        if (adsOpenDefault.isEmpty()) return
        AdConfigRepository.getInstance()?.let { repo ->
            withContext(Dispatchers.IO) { InsertOpenDefaultTask(repo, adsOpenDefault)() }
        }
        // Runs whenever the list is non-empty, even if no repository instance existed to insert
        // into.
        IoRunner.ioWithLong(
    "time_call_open_default",
    System.currentTimeMillis()
)
    }
}
