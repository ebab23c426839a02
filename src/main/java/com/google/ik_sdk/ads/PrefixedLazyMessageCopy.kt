package com.google.ik_sdk.ads

/** A lazy log message "prefix: message"; [block] runs only when the line is written. */
class PrefixedLazyMessageCopy(
    private val prefix: String,
    private val block: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any = "$prefix: ${block()}"
}
