/*
 * Constant first-open log message, built lazily whenever the provider is invoked.
 */
package com.google.ik_sdk.ads

object FirstOpenRunCheckLog : () -> String {
    override fun invoke(): String =
        "FirstOpenApp run check1"
}
