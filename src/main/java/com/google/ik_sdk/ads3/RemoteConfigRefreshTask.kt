package com.google.ik_sdk.ads3

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Reloads the ad configs from the fetched remote values: every value goes through the same
 * loaders as the defaults XML (MaxConfigLoader). A reload within 30 s of the last one is skipped.
 * (Readable twin with more steps: com.google.ik_sdk.d.RemoteConfigRefreshTask.)
 */
internal class RemoteConfigRefreshTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        if (now - RemoteConfigManager.getConfigTimestamp() < 30_000L) {
            RemoteConfigManager.enqueueRemoteTask("getDataRemoteConfig") { "last time config < 30s, skip" }
            return
        }
        RemoteConfigManager.setConfigTimestamp(now)
        val values = RemoteConfigManager.remoteConfig?.all.orEmpty()
        val json = JSONObject()
        values.forEach { (key, value) -> json.put(key, value.asString()) }
        MaxConfigLoader(json).load(scope)
    }
}
