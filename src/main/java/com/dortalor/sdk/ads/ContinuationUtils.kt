/*
 * Resumes a continuation with a Boolean only if it is a CancellableContinuation that is still
 * active; cancelled, already resumed or plain continuations are left alone.
 */
package com.dortalor.sdk.ads

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

object ContinuationUtils {
    fun resumeSafely(result: Boolean, continuation: Continuation<Boolean>) {
        if (continuation is CancellableContinuation && continuation.isActive) {
            continuation.resume(result)
        }
    }
}
