/*
 * Constant log message provider, evaluated only when the logger invokes it.
 */
package com.google.ik_sdk.load

internal object ShowCustomStartLog : () -> Any {
    override fun invoke(): Any {
        return "showCustom start"
    }
}
