/*
 * Supplies a new AdCacheImpl on every call, typed only as Any.
 */
package com.google.ik_sdk.consent

import com.google.ik_sdk.banner2.AdCacheImpl

object AdCacheFactory : () -> Any {
    override fun invoke(): Any {
        return AdCacheImpl()
    }
}
