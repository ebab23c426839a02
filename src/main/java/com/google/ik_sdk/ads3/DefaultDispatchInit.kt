/*
 * Runs the interstitial preload task on the default dispatcher and suspends the caller until that
 * task's run returns.
 */
package com.google.ik_sdk.ads3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultDispatchInit {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            InterstitialPreloadTask().run()
        }
    }
}
