/*
 * Starts the activity map load for the given application object by handing it to
 * ActivityMapLoader.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.ActivityMapLoader

class AdLoadCoordinatorLauncher(
    private val adRequest: BaseSdkApplication
) {

    suspend fun launch() {
        ActivityMapLoader.load(adRequest)
    }
}
