/*
 * Builds the impression log line on call, for example "home, onAdImpression".
 */
package com.google.ik_sdk.ads5

internal class ImpressionMessage(private val screen: String) : () -> String {
    override fun invoke(): String = "$screen, onAdImpression"

}
