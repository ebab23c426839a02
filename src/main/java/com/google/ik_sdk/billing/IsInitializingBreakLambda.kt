/*
 * Singleton message supplier; each call returns the same fixed log text.
 */
package com.google.ik_sdk.billing

internal object IsInitializingBreakLambda : () -> String {
    override fun invoke(): String = "IsInitializing break"
}
