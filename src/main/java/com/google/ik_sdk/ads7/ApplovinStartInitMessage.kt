/*
 * Lazy message function returning the fixed Applovin start-init text.
 */
package com.google.ik_sdk.ads7

internal object ApplovinStartInitMessage : () -> String {
    override fun invoke(): String = "Applovin start init"
}
