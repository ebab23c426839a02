/*
 * Builds the log text reporting an ad dismissal for a screen.
 */
package com.google.ik_sdk.ads3

internal class AdDismissLog(
    private val screen: String
) : Function0<String> {

    override fun invoke(): String =
        "screen=$screen onAdsDismiss"
}
