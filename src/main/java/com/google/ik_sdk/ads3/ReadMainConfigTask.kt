package com.google.ik_sdk.ads3

import com.google.ik_sdk.io.IoRunner

/**
 * Second step of RemoteConfigFetcher (on the main thread): marks the remote data as read and
 * stores when, as last_time_get_remote_config (the time the SDK's start event reports).
 * GUESS: the name says no more.
 */
internal class ReadMainConfigTask {
    suspend fun invoke() {
        RemoteConfigManager.dataCached = true
        IoRunner.ioWithText("last_time_get_remote_config", System.currentTimeMillis().toString())
    }
}
