/*
 * Returns a new AdLoader2 on every invocation.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.admob.AdLoader2

object ProviderFactory : () -> AdLoader2 {
    override fun invoke(): AdLoader2 = AdLoader2()
}
