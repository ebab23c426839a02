package app.adkit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.anim.TransitionFlag
import io.tormera.sdk.open.claimReward.ClaimRewardActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The claim screen's keyed effects in the compiled call form (scope, continuation), picked by
 * [kind]: 5 animates the "back online" notice to the online value, 6 makes the screen full-screen
 * again when its window regains focus, 7 shows the notice once a claim becomes available.
 */
class AdEffectLambda(
    private val first: Any?,
    private val second: Any?,
    private val continuation: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = { run() }
        return (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private fun run() {
        when (kind) {
            5 -> (first as TransitionFlag).targetState = (second as State<Any?>).value as Boolean
            6 -> {
                val activity = first as ClaimRewardActivity
                if ((second as State<Any?>).value as Boolean) activity.backPressHandler.enableFullscreen(activity)
            }
            7 -> if ((first as State<Any?>).value is ClaimAvailable) (second as MutableState<Any?>).value = true
            else -> throw IllegalArgumentException("AdEffectLambda kind $kind")
        }
    }
}
