/*
 * Keeps the suspended state of AdManifestManager.process, holding owner, an items list, label and
 * the last result between suspensions. Each resume stores the result, flags label's sign bit and
 * calls process again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation(
    val outer: AdManifestManager,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var owner: AdManifestManager? = null
    var items: List<Any?>? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return outer.process(this)
    }
}
