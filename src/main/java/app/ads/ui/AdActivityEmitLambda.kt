/*
 * Hides the system bars of the hosting activity, then emits a visibility flag into that activity's
 * eventFlow. Kind 0 expects the owner to be an AdActivity and any other kind a
 * ClaimRewardActivity; a mismatched owner makes the cast throw ClassCastException. emitVisibility
 * suspends because emit may wait for collectors, so it must run inside a coroutine.
 */
package app.ads.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsControllerCompat

import io.tormera.sdk.open.ads.AdActivity
import io.tormera.sdk.open.claimReward.ClaimRewardActivity

class AdActivityEmitLambda(
    val owner: ComponentActivity,
    val visible: Boolean,
    val kind: Int,
) {
    suspend fun emitVisibility() {
        when (kind) {
            0 -> {
                (owner as AdActivity).also { a ->
                    generateSequence<Context>(a) {
                        // The sequence starts at the owner and unwraps ContextWrapper base
                        // contexts, stopping at the first Activity or at a context that is
                        // neither; since the owner is an Activity, the first element already
                        // matches.
                        when (it) {
                            is Activity -> null
                            is ContextWrapper -> it.baseContext
                            else -> null
                        }
                    }.filterIsInstance<Activity>().firstOrNull()?.window?.let {
                        WindowInsetsControllerCompat(
                            it,
                            it.decorView
                        )
                    }?.let {
                        it.hide(7)
                        // Hidden bars can reappear briefly when the user swipes from a screen
                        // edge.
                        it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                    // If no window is found, the bar handling is skipped but the flag is still
                    // emitted.
                    a.eventFlow.emit(visible)
                }
            }

            else -> {
                (owner as ClaimRewardActivity).also { a ->
                    generateSequence<Context>(a) {
                        when (it) {
                            is Activity -> null
                            is ContextWrapper -> it.baseContext
                            else -> null
                        }
                    }.filterIsInstance<Activity>().firstOrNull()?.window?.let {
                        WindowInsetsControllerCompat(
                            it,
                            it.decorView
                        )
                    }?.let {
                        it.hide(7)
                        it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                    a.eventFlow.emit(visible)
                }
            }
        }
    }
}
