/*
 * Fixed log message, passed as a Function0 where a message lambda is expected.
 */
package com.google.ik_sdk.ads3

object OnDomeLog : Function0<String> {
    override fun invoke() = "on dome"
}
