package com.google.ik_sdk.ads

/** Log text of the splash load without network: the ad loads without a consent request. */
object AdApiService : () -> String {
    override fun invoke(): String = "cmp no network, load ad"
}
