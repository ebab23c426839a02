package com.google.ik_sdk.ads4

import kotlinx.coroutines.delay

// Huỷ job hiện tại, chờ 30 giây rồi đặt lại cờ loaded

class ResetFlagAfterDelay {

    suspend fun run() {
        runCatching {
            // A failure to cancel is ignored, so the delay still starts.
            AdActivityNames.job.cancel()
        }
        // If this coroutine is cancelled during the wait, loaded is not reset.
        delay(30000L)
        AdActivityNames.loaded = false
    }
}
