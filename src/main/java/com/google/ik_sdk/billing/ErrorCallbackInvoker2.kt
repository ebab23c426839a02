package com.google.ik_sdk.billing

import callbacks.ErrorCallback

/** Passes the message to the callback's error handler, if there is a callback. */
class ErrorCallbackInvoker2(
    private val message: String,
    private val callback: ErrorCallback?
) : () -> Unit {
    override fun invoke() {
        // With a null callback the message is silently dropped.
        callback?.onError(message)
    }
}
