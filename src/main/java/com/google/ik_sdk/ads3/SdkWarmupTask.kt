/*
 * Suspends until remote config has been fetched and activated.
 */
package com.google.ik_sdk.ads3

import app.remoteconfig.RemoteConfigManager

class SdkWarmupTask {

    suspend fun run() {
        RemoteConfigManager.fetchAndActivate()
    }
}
