/*
 * Wraps the claim screen's composable content as a plain two-argument function of composer and
 * changed flags. Each run reads the dialog currently held in the shared reference, lays it out in
 * a centred column and lets its button either claim the reward or close the activity.
 */
package app.claimscreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.adkit.ClaimDialog
import app.anim.TransitionFlag
import app.runtime.StateCell
import io.tormera.sdk.open.claimReward.ClaimRewardActivity
import kotlin.jvm.internal.Ref

/**
 * The claim screen's content in the compiled call form (composer, changed): the "back online"
 * notice (shown by [transition] once [noticeShown]) and the dialog last put in [dialogRef]; its
 * button claims the reward, or closes the screen when none is offered.
 */
class ClaimScreenContent(
    private val noticeShown: StateCell,
    private val transition: TransitionFlag,
    private val activity: ClaimRewardActivity,
    private val lifecycleState: Lifecycle.Event,
    private val dialogRef: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The dialog is read from the reference at each invoke, so a later replacement shows on
        // the next composition; a null or non-ClaimDialog element makes this cast throw.
        val content: @Composable () -> Unit = { ClaimScreen(noticeShown, transition, activity, dialogRef.element as ClaimDialog) }
        return (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    }
}

@Composable
private fun ClaimScreen(noticeShown: StateCell, transition: TransitionFlag, activity: ClaimRewardActivity, dialog: ClaimDialog) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnimatedVisibility(visibleState = transition) {
            // Only an exact true shows the notice; false or null leaves the animated slot empty
            // even while the transition is visible.
            if (noticeShown.value == true) Text(dialog.title, style = MaterialTheme.typography.subtitle1)
        }
        Text(dialog.title, style = MaterialTheme.typography.h6)
        Text(dialog.message, modifier = Modifier.padding(top = 8.dp))
        // A null count means no reward is offered, so the press just finishes the activity;
        // otherwise the activity is passed as both claimReward arguments.
        Button(
            onClick = {
                if (dialog.count != null) activity.viewModel.claimReward(activity, activity) else activity.finish()
            },
            modifier = Modifier.padding(top = 16.dp),
        ) {
            Text(dialog.button)
        }
    }
}
