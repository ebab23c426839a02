/*
 * Builds a lazily evaluated log line reporting an ad dismissal for the given screen.
 */
package com.google.ik_sdk.ads3

internal class AdDismissLogMessage(private val screenName: String) : Function0<String> {
    override fun invoke(): String {
        return "screen=$screenName onAdDismiss"
    }
}
