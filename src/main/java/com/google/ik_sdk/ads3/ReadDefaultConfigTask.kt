package com.google.ik_sdk.ads3

/**
 * First step of RemoteConfigFetcher: keeps the fetched values that are not SDK keys for the app
 * (RemoteConfigDataSaver, saved as remote_config_data). GUESS: the name says no more.
 */
internal class ReadDefaultConfigTask {
    suspend fun invoke(): Result<Unit> = RemoteConfigDataSaver().save()
}
