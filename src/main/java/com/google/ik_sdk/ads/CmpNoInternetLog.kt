/*
 * Supplies a fixed log message for when cmp has no internet.
 */
package com.google.ik_sdk.ads

internal object CmpNoInternetLog : Function0<Any> {
    override fun invoke(): Any = "cmp not connect internet"
}
