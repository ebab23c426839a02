package com.google.ik_sdk.billing

/** Log text of the billing start: a new billing manager was made for the first activity. */
internal object InterDismissLogMessage : () -> String {
    override fun invoke(): String = "create new billing manager"
}
