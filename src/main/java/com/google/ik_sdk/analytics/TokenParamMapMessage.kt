/*
 * Produces "token=…,param=…" text from its token field and the map's toString on each invocation.
 */
package com.google.ik_sdk.analytics

class TokenParamMapMessage(private val params: HashMap<*, *>) : () -> String {
    private val token = ""
    override fun invoke(): String = "token=$token,param=$params"
}
