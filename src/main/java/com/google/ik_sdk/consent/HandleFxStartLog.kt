/*
 * Function object that returns a fixed "handleFx start" log message.
 */
package com.google.ik_sdk.consent

internal object HandleFxStartLog : () -> Any {
    override fun invoke(): Any = "handleFx start"
}
