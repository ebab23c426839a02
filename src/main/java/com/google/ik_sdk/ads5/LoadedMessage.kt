/*
 * A stateless singleton, so every log call can share this supplier.
 */
package com.google.ik_sdk.ads5

internal object LoadedMessage : () -> String {
    override fun invoke(): String = "onAdLoaded"

}
