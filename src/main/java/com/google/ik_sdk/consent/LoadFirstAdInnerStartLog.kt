/*
 * Function object that returns a fixed "loadFirstAdInner start" log message.
 */
package com.google.ik_sdk.consent

internal object LoadFirstAdInnerStartLog : () -> Any {
    override fun invoke(): Any = "loadFirstAdInner start"
}
