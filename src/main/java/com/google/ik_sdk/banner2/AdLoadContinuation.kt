/*
 * Holds the saved locals of a suspended AdCacheImpl.loadAdUnit call, so that resuming re-enters
 * loadAdUnit with this object as its continuation.
 */
package com.google.ik_sdk.banner2

import android.content.Context
import com.google.ik_sdk.runtime.AdLoadCallback
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Coroutine continuation holding the suspended state of AdCacheImpl.loadAdUnit
internal class AdLoadContinuation(
    private val owner: AdCacheImpl,
    cont: Continuation<Any?>?
) : ContinuationImpl(cont) {
    var adManager: AdCacheImpl? = null
    var context: Context? = null
    var adUnit: IKAdUnitDto? = null
    var placement: String? = null
    var callback: AdLoadCallback? = null
    var adType: String? = null
    /**
     * Resume point of the suspended call.
     */
    var step: Int = 0
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        result = obj
        // ORs in Integer.MIN_VALUE to set only the sign bit and keep the other bits, so 0 becomes
        // -2147483648.
        stateBits = stateBits or Integer.MIN_VALUE
        // Passes literal null, zero and false arguments, so any state the resumed call needs must
        // come from this object's fields.
        return owner.loadAdUnit(null, null, null, null, null, 0, null, false, null, this)
    }
}
