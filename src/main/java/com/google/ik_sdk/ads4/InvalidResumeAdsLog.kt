package com.google.ik_sdk.ads4

import android.app.Activity

// Thông điệp log khi activity không hợp lệ để hiện resume ads

class InvalidResumeAdsLog(val activity: Activity) : () -> String {

    /**
     * The activity's toString is captured only when the message is built.
     */
    override fun invoke(): String {
        return "activity show resume ads not valid:$activity"
    }
}
