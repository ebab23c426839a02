/*
 * Renders the fixed token and the map's toString as "token=…,param=…" text on each invocation.
 */
package com.google.ik_sdk.analytics

class TokenParamDefaultMessage(private val params: HashMap<*, *>) : () -> String {
    private val token = "fo0vdx"
    override fun invoke(): String = "token=$token,param=$params"
}
