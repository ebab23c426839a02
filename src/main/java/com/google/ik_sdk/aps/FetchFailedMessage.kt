/*
 * A lazy string supplier that always returns the fixed banner-fetch failure text.
 */
package com.google.ik_sdk.aps

internal class FetchFailedMessage : () -> String {

    private val message = "Failed to fetch the banner ad."

    override fun invoke(): String {
        return message
    }
}
