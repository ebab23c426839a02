/*
 * Holds the suspended state of AdManifestManager.initialise. On resume it stores the result and
 * re-enters initialise with itself as the continuation. The state and owner fields carry values
 * across suspension points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(
    @JvmField val host: AdManifestManager,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var state: ManifestResponse? = null

    @JvmField
    var owner: AdManifestManager? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this frame as resumed while the low bits keep the saved step.
        // For example, label 1 becomes Int.MIN_VALUE or 1.
        label = this.label or Int.MIN_VALUE
        return host.initialise(null, this)
    }
}
