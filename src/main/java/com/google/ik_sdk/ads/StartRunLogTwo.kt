package com.google.ik_sdk.ads

/**
 * Returns the fixed text "start run" each time, holding no state.
 */
object StartRunLogTwo : Function0<Any> {
    override fun invoke(): Any {
        val logMessage = "start run"
        return logMessage
    }
}
