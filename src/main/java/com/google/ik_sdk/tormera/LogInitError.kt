/*
 * Builds a log message for an initialization error by appending the error's string form to a fixed
 * prefix.
 */
package com.google.ik_sdk.tormera

import io.tormera.sdk.InitError

class LogInitError(
    private val error: InitError
) : () -> String {
    override fun invoke(): String {
        return "start onInitializationError,${error}"
    }
}
