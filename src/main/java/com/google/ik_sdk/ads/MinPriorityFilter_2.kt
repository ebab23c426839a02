package com.google.ik_sdk.ads

/** Log text of LoadAdWorker.checkConsentStatus: the consent status is about to be stored. */
object MinPriorityFilter_2 : () -> String {
    override fun invoke(): String = "cmp checkConsentStatus"
}
