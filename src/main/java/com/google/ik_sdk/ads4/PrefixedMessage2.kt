package com.google.ik_sdk.ads4

// Lazy message prefixed with the given text and a colon.
internal class PrefixedMessage2(
    private val reason: String,
    private val block: () -> String,
) : () -> String {
    /**
     * A throwing block reaches the caller; "a" and "b" give "a:b".
     */
    override fun invoke(): String = reason + ":" + block()
}
