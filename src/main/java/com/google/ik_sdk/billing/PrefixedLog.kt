/*
 * Prefixes another lazy message each time it is called, so prefix Billing with message ok gives
 * Billing:ok.
 */
package com.google.ik_sdk.billing

class PrefixedLog(
    val prefix: String,
    val message: () -> Any?
) : () -> String {
    override fun invoke(): String =
        "$prefix:${message()}"
}
