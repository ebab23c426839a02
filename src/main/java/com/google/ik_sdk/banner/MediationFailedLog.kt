/*
 * Supplies the mediation-failed log text, with the message after a comma.
 */
package com.google.ik_sdk.banner

internal class MediationFailedLog(
    private val message: String
) : () -> String {
    override fun invoke(): String {
        return "start mediationFailedToStart,$message"
    }
}
