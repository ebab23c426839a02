/*
 * Produces, when invoked, a log message that puts the exception's string form after onError.
 */
package com.google.ik_sdk.ads3

internal class ErrorLogLambda(
    private val error: Exception
) : () -> String {
    override fun invoke(): String = "onError $error"
}
