/*
 * Renders its token field and the map's toString as "token=…,param=…" text each time it is
 * invoked.
 */
package com.google.ik_sdk.analytics

class TokenParamLogMessage(private val params: HashMap<*, *>) : () -> String {
    private val token = ""
    override fun invoke(): String = "token=$token,param=$params"
}
