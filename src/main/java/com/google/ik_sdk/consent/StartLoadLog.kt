/*
 * Function object that returns a fixed "start load" log message.
 */
package com.google.ik_sdk.consent

internal object StartLoadLog : () -> Any {
    override fun invoke(): Any = "start load"
}
