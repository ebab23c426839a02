package com.google.ik_sdk.billing

/** Log message for the start of a run. */
object StartRunMessage : () -> String {
    /**
     * Returns the same constant text on every call and keeps no state.
     */
    override fun invoke(): String = "start run"
}
