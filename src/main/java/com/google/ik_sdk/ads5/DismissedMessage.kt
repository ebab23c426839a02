/*
 * Builds the dismissal log text, for example "home, onAdDismissed", when invoked.
 */
package com.google.ik_sdk.ads5

internal class DismissedMessage(private val screen: String) : () -> String {
    override fun invoke(): String = "$screen, onAdDismissed"

}
