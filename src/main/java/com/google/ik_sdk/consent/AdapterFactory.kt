/*
 * Supplies a new AdapterImpl instance on every invocation, typed only as Any.
 */
package com.google.ik_sdk.consent

import com.google.ik_sdk.ads2.AdapterImpl

object AdapterFactory : () -> Any {
    override fun invoke(): Any {
        return AdapterImpl()
    }
}
