/*
 * Passes the pending remote config callbacks to the registered listener's onSuccess, or does
 * nothing when none is registered.
 */
package com.google.ik_sdk.ads3

class ConfigSuccessNotifier {

    suspend fun notify() {
        val listener = RemoteConfigManager.failListener ?: return

        listener.onSuccess(RemoteConfigManager.getPendingCallbacks())
    }
}
