package com.google.ik_sdk.billing

/**
 * Produces constant purchase log.
 */
object GpaMismatchMessage : () -> String {
    override fun invoke(): String = "purchaseData not start with GPA"
}
