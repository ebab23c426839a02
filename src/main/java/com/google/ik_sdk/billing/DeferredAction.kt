package com.google.ik_sdk.billing

import callbacks.Action as BillingAction

class DeferredAction(target: BillingAction?) : () -> Any? {
    /**
     * Exposed as a plain field to Java and starts null.
     */
    @JvmField
    var action: BillingAction? = null

    // Always throws; the target passed in is never stored.
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
