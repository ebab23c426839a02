/*
 * Wraps several unrelated small actions as one zero-argument function, chosen by an integer kind
 * and applied to an untyped receiver and argument that each case casts, so a mismatched pair
 * throws ClassCastException when invoked.
 */
package app.ads5

import androidx.appcompat.app.n0_2
import app.animation.ContentHolder
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Runs one of several small actions, selected by [kind].
class ActionLambda(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?
) : Function0<Any?> {
    /**
     * Only kind 1 returns something other than Unit: it returns the launched Job, so the caller
     * can cancel it. Any kind outside 0 to 3 falls into the last branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> { val instance = receiver as n0_2; val key = argument as String; (instance.c as java.util.concurrent.ConcurrentHashMap<String, Any>).remove(key); return Unit }
            1 -> return CoroutineScope(Dispatchers.Main).launch(block = TrackingCoroutine(receiver as ContentHolder, argument as Function0<Unit?>, 5))
            2 -> { val model = receiver as ClaimRewardViewModel; val marker = argument as AdsMarker; model.closeClaimReward(marker); return Unit }
            3 -> { val flag = argument as MutableState<Boolean>; flag.value = true; val callback = receiver as Function0<Unit>; callback.invoke(); return Unit }
            else -> { val notifier = receiver as ChangeNotifier; val key = argument as String; notifier.observers.remove(key); return Unit }
        }
    }
}
