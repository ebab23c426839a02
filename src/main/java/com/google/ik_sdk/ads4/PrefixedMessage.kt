package com.google.ik_sdk.ads4

// Lazy message prefixed with the given text and a colon.
internal class PrefixedMessage(
    private val reason: String,
    private val block: () -> String,
) : () -> String {
    /**
     * block runs on every call; "load" and "ok" give "load:ok".
     */
    override fun invoke(): String = reason + ":" + block()
}
