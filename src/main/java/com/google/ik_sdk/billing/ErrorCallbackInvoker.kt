/*
 * When invoked, passes the stored message to the callback's onError; a null callback makes it do
 * nothing.
 */
package com.google.ik_sdk.billing

import callbacks.ErrorCallback

class ErrorCallbackInvoker(private val errorMessage: String, private val callback: ErrorCallback?) : () -> Unit {
    override fun invoke() {
        callback?.onError(errorMessage)
    }

}
