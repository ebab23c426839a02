package com.google.ik_sdk.ads3

import kotlinx.coroutines.CoroutineScope

/** After a successful update check: reads the fetched remote config into the SDK (RemoteConfigFetcher). */
internal class RemoteConfigFetchTask {
    suspend fun invoke(scope: CoroutineScope) {
        RemoteConfigFetcher().fetch()
    }
}
