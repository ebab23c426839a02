/*
 * Supplies a fresh AdMobAppOpenLoader on each call, returned as plain Any.
 */
package com.google.ik_sdk.consent

import com.google.ik_sdk.admob.AdMobAppOpenLoader

object AdLoaderFactory : () -> Any {
    override fun invoke(): Any {
        return AdMobAppOpenLoader()
    }
}
