/*
 * Constant log message provider, built only when the logger invokes it.
 */
package com.google.ik_sdk.load

internal object ShowCustomCantShowLog : () -> Any {
    override fun invoke(): Any {
        return "showCustom cant show"
    }
}
