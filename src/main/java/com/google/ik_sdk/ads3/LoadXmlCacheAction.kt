package com.google.ik_sdk.ads3

import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.CacheOpenItems
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto as AdsOpenItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the cached default custom XML list and, when it is not empty and the
 * repository exists, hands it to the cache on the IO dispatcher.
 */
internal object LoadXmlCacheAction {
    suspend fun run() {
        // Starts empty so a failed or null read leaves an empty list.
        var localPackages: ArrayList<AdsOpenItem> = ArrayList()
        runCatching {
            localPackages = SDKDataHolder.getObjectSdk(
                "".trim(),
                object : TypeToken<ArrayList<AdsOpenItem>>() {}.type
            ) ?: ArrayList()
        }

        // The list is logged before the checks, even when it is empty.
        RemoteConfigManager.enqueueRemoteTask("getDefaultXmlCustomCache", OpenDefaultListLogMessage(kotlin.jvm.internal.Ref.ObjectRef<Any>().also { it.element = localPackages }))
        // Caching needs both a non-empty list and an existing repository; the write runs on IO and
        // suspends until it finishes.
        if (localPackages.isNotEmpty() && AdConfigRepository.getInstance() != null) {
            withContext(Dispatchers.IO) { CacheOpenItems(localPackages)() }
        }
    }
}
