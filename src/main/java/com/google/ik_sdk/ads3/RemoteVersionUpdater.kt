/*
 * When a remote config update includes remote_version, reads the new value, hands it to IoRunner
 * under that key, and sets it as a Firebase Analytics user property. Blank values are ignored, and
 * any exception ends up in the returned Result.
 */
package com.google.ik_sdk.ads3

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.io.IoRunner
import text.StringUtils

internal class RemoteVersionUpdater(
    private val update: ConfigUpdate
) {
    suspend fun execute(): Result<Unit> = runCatching {
        if (!update.updatedKeys.contains("remote_version")) return@runCatching
        val remoteConfig = RemoteConfigManager.remoteConfig
        val remoteVersion = remoteConfig?.getString("remote_version") ?: ""
        // Blank includes the empty fallback used when remote config is unavailable.
        if (StringUtils.isBlank(remoteVersion)) return@runCatching
        IoRunner.ioWithText("remote_version", remoteVersion)
        // Without an application instance the analytics property is skipped, but the IoRunner call
        // has already run.
        GPSCamApplicationClass.instance?.let { context ->
            FirebaseAnalytics.getInstance(context).setUserProperty("remote_version", remoteVersion)
        }
    }
}
