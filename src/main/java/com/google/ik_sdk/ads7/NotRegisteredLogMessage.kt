/*
 * Supplies a fixed log message through a lazily invoked string function.
 */
package com.google.ik_sdk.ads7

internal object NotRegisteredLogMessage : () -> String {
    override fun invoke(): String = "AdRegistration not Init"
}
