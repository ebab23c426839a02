package com.google.ik_sdk.ads4

// Thông điệp log khi không tìm thấy activity

object NoActivityLog : () -> String {

    /**
     * Fixed message; a single shared object serves every log call.
     */
    override fun invoke(): String = "no activity found"
}
