/*
 * Reports whether RemoteConfigManager has pending callbacks; invoke and the Java-callable static
 * function give the same text.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils

object RemoteConfigDataLog : () -> String {
    @JvmStatic
    fun remoteConfigDataLog(): String =
        "remoteConfigData=${CoroutineUtils.boolToStatus(RemoteConfigManager.pendingCallbacks.isNotEmpty())}"

    override fun invoke(): String = remoteConfigDataLog()
}
