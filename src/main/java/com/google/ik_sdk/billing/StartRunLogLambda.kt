package com.google.ik_sdk.billing

/**
 * Log message for the start of a run.
 */
object StartRunLogLambda : Function0<String> {
    override fun invoke(): String = "start run"
}
