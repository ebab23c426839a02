package com.google.ik_sdk.ads3

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Runs the pending callback once after 30 seconds and clears it; failures are swallowed.
internal suspend fun runDelayedCallback(callbackRef: Ref.ObjectRef<(() -> Unit)?>) {
    runCatching {
        delay(30000)
        // If the callback throws, the clearing step is skipped and element stays set.
        callbackRef.element?.invoke()
        callbackRef.element = null
    }
}
