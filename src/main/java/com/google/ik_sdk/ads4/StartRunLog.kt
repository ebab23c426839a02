package com.google.ik_sdk.ads4

// Thông điệp log "start run"

object StartRunLog : () -> String {

    /**
     * Fixed message; a single shared object serves every log call.
     */
    override fun invoke(): String {
        return "start run"
    }
}
