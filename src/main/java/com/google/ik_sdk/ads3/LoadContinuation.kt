/*
 * Holds the suspended state of RemoteConfigManager.isVersionChanged between resumptions, meaning
 * the step, a tag and the last result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.ik_sdk.ads3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadContinuation(
    @JvmField val loader: RemoteConfigManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var step = 0
    @JvmField var tag: String? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of stateFlags before re-entering isVersionChanged with this same
        // continuation.
        this.stateFlags = stateFlags or Integer.MIN_VALUE
        return loader.isVersionChanged(this)
    }
}
