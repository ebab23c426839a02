/*
 * Supplies a fixed log message for when cmp needs no request.
 */
package com.google.ik_sdk.ads

internal object CmpNotNeedRequestLog : Function0<Any> {
    override fun invoke(): Any = "cmp not need request"
}
