/*
 * Passes the remote-config manager's pending callbacks to an AdCallback's onSuccess.
 */
package com.google.ik_sdk.ads3

import callback.AdCallback

class ConfigSuccessNotifier2(private val callback: AdCallback) {

    fun notifySuccess() {
        callback.onSuccess(RemoteConfigManager.pendingCallbacks)
    }
}
