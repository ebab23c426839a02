package com.google.ik_sdk.ads4

// Thông điệp log "onHandleFirstAd running2"

object FirstAdRunningTwoLog : () -> String {

    /**
     * Fixed message; a single shared object serves every log call.
     */
    override fun invoke(): String {
        return "onHandleFirstAd running2"
    }
}
