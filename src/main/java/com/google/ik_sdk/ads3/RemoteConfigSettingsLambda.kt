/*
 * Sets Firebase remote config to refetch no more often than every 300 seconds and to abandon a
 * fetch after 30 seconds.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object RemoteConfigSettingsLambda : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(300L)
        builder.setFetchTimeoutInSeconds(30L)
    }
}
