package com.google.ik_sdk.billing

/**
 * Supplies the fixed "start process" log text as a lambda.
 */
private object StartProcessLog : () -> Any {
    override fun invoke() = "start process"
}
