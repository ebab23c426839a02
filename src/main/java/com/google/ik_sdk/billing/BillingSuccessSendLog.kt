package com.google.ik_sdk.billing

private object BillingSuccessSendLog : () -> Any {
    /**
     * Fixed message supplier, evaluated only when the log is actually written.
     */
    override fun invoke() = "onBillingSuccess send"
}
