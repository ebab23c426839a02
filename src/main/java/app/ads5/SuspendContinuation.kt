/*
 * Holds the suspended state of AdManifestManager.loadManifest: the fields keep its locals across
 * suspension, and each resume stores the result and re-enters loadManifest with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation(
    private val owner: AdManifestManager,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var savedManifest: Manifest? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var savedManager: AdManifestManager? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.loadManifest(null, this)
    }
}
