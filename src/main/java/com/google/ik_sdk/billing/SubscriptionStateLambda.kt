/*
 * Passes the held enabled flag to the listener on invoke; a null listener throws
 * NullPointerException.
 */
package com.google.ik_sdk.billing

import callbacks.SubscriptionStateListener

class SubscriptionStateLambda(private val callback: SubscriptionStateListener?, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        callback!!.onSubscriptionStateChanged(enabled)
    }
}
