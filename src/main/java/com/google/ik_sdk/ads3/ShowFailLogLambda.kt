/*
 * Produces, when invoked, a log message naming the screen where showing an ad failed.
 */
package com.google.ik_sdk.ads3

internal class ShowFailLogLambda(
    private val screen: String
) : () -> String {
    override fun invoke(): String = "screen=$screen onAdShowFail"
}
