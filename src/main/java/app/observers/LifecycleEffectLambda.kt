package app.observers

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.runtime.StateCell
import io.tormera.sdk.open.claimReward.ClaimRewardActivity

/**
 * The claim screen's lifecycle effect: while the effect is active, every lifecycle event of
 * [owner] is written into [event]; disposing removes the observer.
 */
class LifecycleEffectLambda(
    private val owner: LifecycleOwner,
    private val activity: ClaimRewardActivity,
    private val event: StateCell,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, lifecycleEvent -> event.value = lifecycleEvent }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}
