package com.google.ik_sdk.ads

/** Log text of the splash load: whether the user needs consent and whether a consent status is stored. */
class ErrorFactory(private val isEe: Boolean, private val hasCmpStatus: Boolean) : () -> String {
    override fun invoke(): String = "cmp isEe = $isEe, cmpStatus = $hasCmpStatus"
}
