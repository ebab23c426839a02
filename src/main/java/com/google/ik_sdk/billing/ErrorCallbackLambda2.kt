/*
 * A deferred call that hands the stored message to the callback's onError and does nothing when
 * the callback is null.
 */
package com.google.ik_sdk.billing

import callbacks.ErrorCallback

class ErrorCallbackLambda2(private val message: String, private val callback: ErrorCallback?) : () -> Unit {
    override fun invoke() {
        callback?.onError(message)
    }
}
