/*
 * Lazy message function returning the fixed Applovin initialized text.
 */
package com.google.ik_sdk.ads7

internal object ApplovinInitializedMessage : () -> String {
    override fun invoke(): String = "Applovin initialized"
}
