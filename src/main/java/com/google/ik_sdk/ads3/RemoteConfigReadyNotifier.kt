package com.google.ik_sdk.ads3

/** Passes the collected Remote Config values to the registered listener, if any. */
internal class RemoteConfigReadyNotifier {

    suspend fun run(): Unit? {
        // Returns null when no listener is registered, and then nothing is delivered.
        return RemoteConfigManager.failListener?.onSuccess(RemoteConfigManager.pendingCallbacks)
    }
}
