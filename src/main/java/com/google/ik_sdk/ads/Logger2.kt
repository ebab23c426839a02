package com.google.ik_sdk.ads

/** Log text of the splash load when no consent is needed: the ad loads at once. */
object Logger2 : () -> String {
    override fun invoke(): String = "cmp not required, load ad"
}
