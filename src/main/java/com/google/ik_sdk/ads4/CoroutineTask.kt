package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope

/** A coroutine body written as a class; the CoroutineUtils launch helpers take it like a block. */
interface CoroutineTask {
    suspend fun invoke(scope: CoroutineScope)
}
