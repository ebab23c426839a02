package com.google.ik_sdk.billing

/**
 * Supplies the fixed "start" log text as a lambda.
 */
private object StartLog : () -> Any {
    override fun invoke() = "start"
}
