/*
 * Forwards the stored error string to onError when invoked. A null callback is skipped.
 */
package com.google.ik_sdk.billing

import callbacks.ErrorCallback

class ErrorCallbackInvoker3(
    val error: String,
    private val callback: ErrorCallback?

) : Function0<Unit> { override fun invoke() { callback?.onError(error) }
}
