package com.google.ik_sdk.ads4

// Thông điệp log "onHandleFirstAd running1"

object FirstAdRunningOneLog : () -> String {

    /**
     * Fixed message; a single shared object serves every log call.
     */
    override fun invoke(): String {
        return "onHandleFirstAd running1"
    }
}
