/*
 * On each call, joins the prefix and the provider's current value as "prefix:message".
 */
package com.google.ik_sdk.ads3

internal class PrefixedMessageLambda(
    private val prefix: String,
    private val messageProvider: () -> Any?,
) : () -> String {
    override fun invoke(): String = "$prefix:${messageProvider()}"
}
