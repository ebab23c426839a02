/*
 * Creates a client by passing HttpClientConfig to sk.f_2.a and returns it untyped.
 */
package com.moloco.sdk.acm.http

import kotlin.jvm.functions.Function0

object HttpClientFactory : Function0<Any> {
    override fun invoke(): Any {
        val client = sk.f_2.a(HttpClientConfig)
        return client
    }
}
