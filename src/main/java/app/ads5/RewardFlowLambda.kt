/*
 * Runs one of ten small suspend actions chosen by caseIndex: cases 0 to 8, with any other index
 * falling to the last branch. owner and arg are untyped inputs that each branch casts to what it
 * needs, so a wrong type throws ClassCastException. The branches report SDK init and reward
 * outcomes to listeners, copy a stream into a file, and detach a MediaPlayer's display. Others
 * mirror State values, start or stop a reward timer, and report or send show errors. The secondary
 * constructors fix the index: a MediaPlayer alone gives case 2, and an error with a listener gives
 * case 4.
 */
package app.ads5

import android.media.MediaPlayer
import com.google.ik_sdk.ads.TormeraRewardListener
import com.google.ik_sdk.tormera.TormeRaInitListener
import storage.CacheStorage
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import common.ContextInfo
import io.tormera.sdk.ClaimRewardError
import io.tormera.sdk.InitError
import io.tormera.sdk.ShowError
import io.tormera.sdk.open.claimReward.ClaimRewardActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import app.animation.l0_2

class RewardFlowLambda(
    var owner: Any?,
    val arg: Any?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(player: MediaPlayer) : this(null, player, 2)

    internal constructor(error: Throwable, listener: TormeRaInitListener) : this(listener, error, 4)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                (owner as TormeRaInitListener).onInitialized()
                AdsConfig.logger
                return
            }
            1 -> {
                FileOutputStream(owner as File).use { output ->
                    val input = arg as InputStream
                    // Copies in 4096-byte chunks until read returns -1, so a 10000-byte stream is
                    // written as 4096, 4096 and 1808 bytes. use closes the output file even when a
                    // read or write throws.
                    val buffer = ByteArray(4096)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                    }
                }
                return
            }
            2 -> {
                val player = arg as MediaPlayer
                // runCatching swallows any exception from setDisplay, so this branch always
                // completes normally.
                runCatching {
                    player.setDisplay(null)
                }
                return
            }
            3 -> {
                // The listener receives a new ClaimRewardError built only from the received
                // error's type.
                val err = arg as ClaimRewardError
                (owner as TormeraRewardListener).onRewardScreenFailed(ClaimRewardError(err.type))
                return
            }
            4 -> {
                val throwable = arg as Throwable
                // Any throwable that is not already an InitError is reported as INTERNAL_ERROR, so
                // the listener always gets an InitError.
                val initError = (throwable as? InitError) ?: InitError(InitError2.INTERNAL_ERROR)
                (owner as TormeRaInitListener).onInitializationError(initError)
                return
            }
            5 -> {
                val config = owner as l0_2
                val state = arg as State<*>
                // Copies the State's current value into config.b once; later changes to the State
                // are not followed here.
                config.b.value = state.value
                return
            }
            6 -> {
                val act = owner as ClaimRewardActivity
                ClaimRewardActivity.DEFAULT_RESULT
                val viewModel = act.viewModel
                // The State must hold a Boolean. true starts the view model's reward timer and
                // false cancels it; a null rewardJob makes either a no-op.
                if ((arg as State<*>).value as Boolean) {
                    viewModel.rewardJob?.startTimer()
                } else {
                    viewModel.rewardJob?.cancelTimer()
                }
                return
            }
            7 -> {
                val state = (owner as State<*>).value
                // Only an AppSelectedState value sets the flag to true. Other states leave it as
                // it was, and this branch never sets it false.
                if (state is AppSelectedState) {
                    val isVisible = arg as MutableState<Boolean>
                    isVisible.value = true
                }
                return
            }
            8 -> {
                val cb = owner as ShowCallback
                cb.onShowFailed(arg as ShowError)
                return
            }
            else -> {
                // Case 9 and every other unmatched index, including negatives, convert the
                // ShowError into an error event and send it for the Storable owner.
                val state = owner as Storable
                ShowEvents.formatter
                CacheStorage.send(state, ContextInfo.errorEvent(arg as ShowError), null, 0, 6)
                return
            }
        }
    }
}
