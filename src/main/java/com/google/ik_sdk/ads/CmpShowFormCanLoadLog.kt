/*
 * Supplies a fixed log message for when cmp showForm can load ads.
 */
package com.google.ik_sdk.ads

internal object CmpShowFormCanLoadLog : Function0<Any> {
    override fun invoke(): Any = "cmp check showForm canLoadAd"
}
