/*
 * Log text for a shown ad, such as "home, onAdShowed", built on call.
 */
package com.google.ik_sdk.ads5

internal class ShowedMessage(private val screen: String) : () -> String {
    override fun invoke(): String = "$screen, onAdShowed"

}
