/*
 * Produces, when invoked, a log message naming the screen where an ad was dismissed.
 */
package com.google.ik_sdk.ads3

internal class DismissLogLambda(
    private val screen: String
) : () -> String {
    override fun invoke(): String = "screen=$screen onAdDismiss"
}
