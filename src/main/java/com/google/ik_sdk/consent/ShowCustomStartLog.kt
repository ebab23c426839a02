/*
 * Function object that returns a fixed "showCustom start" log message.
 */
package com.google.ik_sdk.consent

internal object ShowCustomStartLog : () -> Any {
    override fun invoke(): Any = "showCustom start"
}
