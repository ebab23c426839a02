/*
 * Singleton message supplier; each call returns the same fixed log text.
 */
package com.google.ik_sdk.billing

internal object IsConnectedBreakLambda : () -> String {
    override fun invoke(): String = "isConnected break"
}
