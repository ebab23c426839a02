package com.google.ik_sdk.ads

/** Log text of the splash load with a stored consent status: the ad loads, then consent info is refreshed. */
object AdConfig3 : () -> String {
    override fun invoke(): String = "cmp status stored, load ad and update consent info"
}
