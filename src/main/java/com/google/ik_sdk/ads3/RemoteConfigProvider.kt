/*
 * On each call, returns the Firebase Remote Config instance, typed as Any.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

internal object RemoteConfigProvider : () -> Any {
    override fun invoke(): Any {
        return Firebase.remoteConfig
    }
}
