package com.google.ik_sdk.billing

import callbacks.SubscriptionStateListener

/**
 * Helper class to throw an exception.
 */
class FailureThrowLambda(callback: SubscriptionStateListener?) : Function0<Unit> {
    /**
     * Always throws, so no path returns normally.
     */
    override fun invoke() {
        throw NullPointerException()
    }
}
