/*
 * Supplies a new AdManagerNativeLoader on each call, typed only as Any.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.ads2.AdManagerNativeLoader

object AdapterProviderLambda : () -> Any {
    override fun invoke(): Any {
        return AdManagerNativeLoader()
    }
}
