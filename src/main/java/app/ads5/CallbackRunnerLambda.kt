/*
 * Wraps a callback as a no-argument function. Every caseIndex, including values other than 0 and
 * 1, runs the same callback exactly once, so the index never changes the behaviour.
 */
package app.ads5

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CallbackRunnerLambda(
    val caseIndex: Int,
    val callback: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                callback.invoke()
                return
            }
            1 -> {
                callback.invoke()
                return
            }
            else -> {
                callback.invoke()
                return
            }
        }
    }
}
