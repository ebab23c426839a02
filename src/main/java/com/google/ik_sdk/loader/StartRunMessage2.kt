package com.google.ik_sdk.loader

/** Log "start run". */
internal object StartRunMessage2 : () -> String {
    /**
     * Stateless singleton that returns the same text on every call.
     */
    override fun invoke(): String = "start run"
}
