/*
 * Returns a constant log message each time the function is invoked.
 */
package com.google.ik_sdk.ads7

internal object RegisteredLogMessage : () -> String {
    override fun invoke(): String = "AdRegistration has Init"
}
