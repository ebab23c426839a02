package com.google.ik_sdk.billing

/** Log message of a billing init that succeeded. */
object ApiStateSuccess : () -> String {
    override fun invoke(): String = "onInitialized"
}
