/*
 * Runs one of five callback behaviours, picked by kind, and casts target and payload to whatever
 * that branch needs. Kind 0 turns a network status into either an app-selected reward screen state
 * or the empty state. Kinds 1 and 2 log a reward-screen failure or an initialization failure, then
 * start follow-up work on the main dispatcher. Kind 3 forwards a clicked "policy" annotation, and
 * any other kind builds a video surface; every branch except that last one returns Unit.
 */
package app.ads5

import android.content.Context
import android.media.MediaPlayer
import android.view.SurfaceView
import io.tormera.sdk.ClaimRewardError
import io.tormera.sdk.InitError
import io.tormera.sdk.InitFailureException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import r4.CacheStorage
import ym.RewardErrorEvents

/**
 * If a kind is paired with the wrong target or payload types, the call fails with
 * ClassCastException at the first cast, so each creator must supply exactly the types its branch
 * expects.
 */
class CallbackLambda(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val status = o as NetworkStatus
                val viewModel = target as ClaimRewardViewModel
                val logger = viewModel.logger
                "network - isConnected = ${status.isConnected}"
                logger.javaClass
                viewModel.updateState(
                    if (status.isConnected) {
                        val config = payload as ClaimRewardActivityCommunication
                        val rewards = config.rewards
                        val imageLoader = config.imageLoader

                        // The store name and icon come from the first reward's campaign app, so
                        // rewards must not be empty here, because first() throws on an empty list.
                        val app = (rewards.first() as Reward).campaign.app

                        // The icon is loaded synchronously through instantLoad; a missing icon
                        // URL, or a result holding no value, leaves the bitmap null instead of
                        // failing.
                        AppSelectedState(
                            rewards.size,
                            app.storeName,
                            app.iconUrl?.let { imageLoader.instantLoad(it).result.getOrNull() as androidx.compose.ui.graphics.ImageBitmap? },
                        )
                    } else {
                        EmptyState.EMPTY
                    }
                )
                return Unit
            }
            1 -> {
                val throwable = o as Throwable
                // Any throwable that is not already a ClaimRewardError is wrapped as
                // INTERNAL_ERROR and keeps its message, so both the logged event and the follow-up
                // receive a ClaimRewardError.
                val exception = throwable as? ClaimRewardError
                    ?: ClaimRewardError(ClaimRewardErrorType.INTERNAL_ERROR, throwable.message)
                AdsConfig.logger.javaClass
                CacheStorage.logEvent(
                    target as InitializationEvents,
                    RewardErrorEvents.fromError(exception),
                    null,
                    2,
                    2,
                )
                "onRewardScreenFailed with error: ${exception.type.reason}"
                // Follow-up handling runs in a new scope on the main dispatcher and receives the
                // repository together with the normalized error.
                CoroutineScope(Dispatchers.Main).launch(
                    block = RewardFlowLambda(
                        payload as com.google.ik_sdk.ads.ClaimRepository, exception,
                        3,
                    ),
                )
                return Unit
            }
            2 -> {
                val throwable = o as Throwable
                AdsConfig.logger.javaClass
                val eventName = "initialize_failed"
                // An InitFailureException is logged with its own type and message. Anything else
                // is first normalized to an InitError, falling back to INTERNAL_ERROR, so both
                // paths log the same initialize_failed event with reason and detailed_reason.
                if (throwable is InitFailureException) {
                    CacheStorage.logEvent(
                        target as InitializationEvents,
                        AnalyticEventMeta(
                            eventName,
                            hashMapOf<String, Any?>(
                                kotlin.Pair("reason", throwable.type.reason),
                                kotlin.Pair("detailed_reason", throwable.message),
                            ),
                        ),
                        null,
                        0,
                        6,
                    )
                } else {
                    val error = throwable as? InitError
                        ?: InitError(InitErrorType.INTERNAL_ERROR, throwable.message)
                    CacheStorage.logEvent(
                        target as InitializationEvents,
                        AnalyticEventMeta(
                            eventName,
                            hashMapOf<String, Any?>(
                                kotlin.Pair("reason", error.type.reason),
                                kotlin.Pair("detailed_reason", error.message),
                            ),
                        ),
                        null,
                        0,
                        6,
                    )
                }
                // The original throwable, not the normalized error, is handed to the init listener
                // on the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch(
                    block = RewardFlowLambda(
                        throwable, payload as com.google.ik_sdk.tormera.TormeRaInitListener,
                    ),
                )
                return Unit
            }
            3 -> {
                val index = target as androidx.compose.ui.text.AnnotatedString
                val result = (o as Number).toInt()
                // The integer is a character offset into the text. For example, a click at offset
                // 12 inside a policy range spanning 10 to 20 passes that range's item to the
                // payload function. When no policy annotation is found there, the click is
                // ignored.
                val box = index.getStringAnnotations("policy", result, result).firstOrNull() as androidx.compose.ui.text.AnnotatedString.Range<*>?
                if (box != null) (payload as (Any?) -> Any).invoke(box.item)
                return Unit
            }
            else -> {
                // The Context argument is only cast; the surface is created from the target
                // context, and the callback links the media player to the surface holder.
                o as Context
                val videoView = SurfaceView(target as Context)
                val mediaPlayer = payload as MediaPlayer
                videoView.holder.addCallback(VideoSurfaceCallback(mediaPlayer, videoView))
                return videoView
            }
        }
    }
}
