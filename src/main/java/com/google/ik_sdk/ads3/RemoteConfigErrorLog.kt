/*
 * Log text built from the message of a failed remote config exception.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class RemoteConfigErrorLog(private val exception: FirebaseRemoteConfigException) : Function0<String> {
    override fun invoke() = "onError ${exception.message}"
}
