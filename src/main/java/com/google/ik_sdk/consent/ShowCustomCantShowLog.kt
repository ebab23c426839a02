/*
 * Function object that returns a fixed "showCustom cant show" log message.
 */
package com.google.ik_sdk.consent

internal object ShowCustomCantShowLog : () -> Any {
    override fun invoke(): Any = "showCustom cant show"
}
