/*
 * After a 30-second delay, runs the stored callback once and then clears the reference so it
 * cannot run twice.
 */
package com.google.ik_sdk.ads

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun delayedCallbackClearer(callbackRef: Ref.ObjectRef<(() -> Unit)?>) {
    // Failures are swallowed
    runCatching {
        delay(30000)
        callbackRef.element?.invoke()
        callbackRef.element = null
    }
}
