/*
 * Reads remote_version from remote config. When the value is not blank, it passes it to IoRunner
 * under that key and sets it as a Firebase Analytics user property, provided the application
 * instance exists. Any throwable becomes a failed Result.
 */
package com.google.ik_sdk.ads3

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.ik_sdk.io.IoRunner
import text.StringUtils

internal class RemoteVersionSyncLambda {
    suspend operator fun invoke(): Result<Unit> = try {
        // A missing remote config or a missing value becomes an empty string, which the blank
        // check then skips.
        val remoteVersion = RemoteConfigManager.getRemoteConfig()
            ?.getString("remote_version")
            .orEmpty()

        if (!StringUtils.isBlank(remoteVersion)) {
            IoRunner.ioWithText(
                "remote_version",
                remoteVersion
            )
            GPSCamApplicationClass.instance?.let { context ->
                FirebaseAnalytics.getInstance(context).setUserProperty(
                    "remote_version",
                    remoteVersion
                )
            }
        }

        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
