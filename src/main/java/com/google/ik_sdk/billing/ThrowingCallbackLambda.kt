package com.google.ik_sdk.billing

import callbacks.SubscriptionStateListener

/**
 * Helper class to throw an exception.
 */
class ThrowingCallbackLambda(callback: SubscriptionStateListener?) : Function0<Unit> {

    /**
     * Throws on every invocation, so no path returns normally.
     */
    override fun invoke() {
        throw NullPointerException()
    }
}
