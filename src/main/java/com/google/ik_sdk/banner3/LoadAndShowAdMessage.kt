/*
 * Supplies a fixed message text naming the load-and-show step each time it is invoked.
 */
package com.google.ik_sdk.banner3

internal object LoadAndShowAdMessage : Function0<String> {
    override fun invoke(): String = "loadAndShowAd"
}
