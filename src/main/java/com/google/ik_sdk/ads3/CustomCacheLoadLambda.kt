/*
 * Queues a remote-config task tagged getDefaultXmlCustomCache with a start log, then runs the XML
 * cache load on the default dispatcher and suspends until it finishes.
 */
package com.google.ik_sdk.ads3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CustomCacheLoadLambda {
    suspend operator fun invoke() {
        RemoteConfigManager.enqueueRemoteTask(
            "getDefaultXmlCustomCache",
            StartLogMessage2
        )

        withContext(Dispatchers.Default) {
            LoadXmlCacheAction.run()
        }
    }
}
