/*
 * Packs many unrelated callbacks into one Function1 whose behaviour is chosen by the integer kind,
 * with receiver and argument cast to whatever that kind needs. invoke(Any?) casts its parameter
 * and forwards it to a helper for effects, drawing, semantics, read recording, placement or the
 * Throwable overload. It handles kinds 14 and 23 inline and treats every unlisted kind as a
 * content-setting call. Several helpers also group kinds in their own else branches, so kind 26
 * reaches the Context branch of createDisposableEffect and kind 28 the LoadAdWorker branch of
 * invoke(Throwable?). The removal helpers hold the owner's lock while changing shared collections.
 */
package app.compose2

import android.content.Context
import android.os.Build
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.core.view.h1_2
import androidx.core.view.ViewCompat
import androidx.fragment.app.u1_2
import androidx.lifecycle.Lifecycle
import app.animation.AnimatedState
import app.animation.DeferredAnimation
import app.animation.EffectDisposer
import app.animation.InfiniteAnimationState
import app.animation.InfiniteTransition
import app.animation.TransitionAnimationState
import app.animation.TransitionState
import app.bringintoview.BringIntoViewRequester
import app.bringintoview.BringIntoViewRequesterImpl
import app.bringintoview.BringIntoViewResponderNode
import app.collection.IdentityArraySet
import app.compose.layout.Placeable
import app.compose.layout.PlacementScope
import app.compose.runtime.AdCache
import app.compose.runtime.BroadcastFrameClock
import app.compose.runtime.CompositionImpl
import app.compose.runtime.ContinuationLatch
import app.compose.runtime.DisposableEffectResult
import app.compose.runtime.DisposableEffectScope
import app.compose.runtime.FrameAwaiter
import app.compose.runtime.MutableState
import app.compose.runtime.RecomposerState
import app.focus.FocusRequester
import app.foundation.ClickActionLambda
import app.foundation.FocusRequestLambda
import app.foundation.FocusStates
import app.callbacks.AdEventHandler
import app.graphics.Brush
import app.graphics.GraphicsLayerModifier
import app.graphics.LayerBlockModifier
import app.graphics.Path
import app.input.ComposeCallbackHolder
import app.input.DrawableNativeAdState
import app.node.ContentDrawScope
import app.semantics.SemanticsActions
import app.semantics.SemanticsConfiguration
import app.semantics.SemanticsConfigurationValue
import app.semantics.SemanticsProperties
import app.semantics.SemanticsPropertyReceiver
import app.semantics.contentDescription
import app.semantics.focused
import app.snapshots.DerivedStateMarker
import app.support.FallbackValues
import app.text.AnnotatedString
import app.textfield.TextController
import app.textfield.TextLayoutLambda
import app.compose.ComposeContentLambda
import app.ui.ConfigurationCallbacks
import app.ui.ContentSetterLambda
import app.ui.LifecycleOwnerHolder
import app.ui.LoadAdWorker
import app.ui.UiDispatcher
import com.moloco.sdk.internal.publisher.t_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * receiver and argument have no fixed type and are cast per kind, so pairing a kind with objects
 * of other types makes the first invoke throw ClassCastException.
 */
class ComposeCallbackLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {

    /**
     * Used by kind 17: removes the continuation held in argument from the latch's awaiters while
     * holding the latch's own lock.
     */
    private fun removeContinuation() {
        val latch = receiver as ContinuationLatch
        val lock = latch.lock
        val continuation = argument as CancellableContinuation<*>
        synchronized(lock) {
            latch.awaiters.remove(continuation)
        }
    }

    /**
     * Used by kind 18: argument is the shutdown cause and e the completion exception. When both
     * exist and e is not a CancellationException, e is attached to the cause as suppressed.
     * closeCause, possibly null, is stored and state becomes ShutDown in the same critical section
     * under stateLock, so no reader holding that lock sees one update without the other.
     */
    private fun finishShutdown(e: Throwable?) {
        val recomposer = receiver as AdCache
        val lock = recomposer.stateLock
        val cause = argument as Throwable?
        synchronized(lock) {
            if (cause != null) {
                if (e != null) {
                    // Cancellation is not worth recording as a suppressed exception
                    val suppressed = if (e is CancellationException) null else e
                    if (suppressed != null) {
                        cause.addSuppressed(suppressed)
                    }
                }
            }
            recomposer.closeCause = cause
            recomposer.state.value = RecomposerState.ShutDown
        }
    }

    /**
     * Used by kind 27: removes the frame callback from the dispatcher's pending list under the
     * dispatcher's lock.
     */
    private fun removeFrameCallback() {
        val dispatcher = receiver as UiDispatcher
        val callback = argument as Choreographer.FrameCallback
        synchronized(dispatcher.lock) {
            dispatcher.pendingFrameCallbacks.remove(callback)
        }
    }

    /**
     * Each branch makes a registration and returns an EffectDisposer tagged 0 to 6, one tag per
     * branch, along with the same two objects. Kinds other than 1, 2, 3, 4, 9 and 10 take the
     * final branch; through invoke that is kind 26.
     */
    fun createDisposableEffect(effectScope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            1 -> {
                val transition = receiver as InfiniteTransition
                val animation = argument as InfiniteAnimationState
                transition.animations.add(animation)
                transition.isRunning.value = true
                return EffectDisposer(0, transition, animation)
            }
            2 -> {
                val transitionState = receiver as TransitionState
                val childTransition = argument as TransitionState
                transitionState.transitions.add(childTransition)
                return EffectDisposer(1, transitionState, childTransition)
            }
            3 -> {
                val transitionState = receiver as TransitionState
                val deferredAnimation = argument as DeferredAnimation
                // Unlike the other branches, nothing is registered here; the deferred animation is
                // only handed to the disposer.
                return EffectDisposer(2, transitionState, deferredAnimation)
            }
            4 -> {
                val transitionState = receiver as TransitionState
                val animation = argument as TransitionAnimationState
                transitionState.animations.add(animation)
                return EffectDisposer(3, transitionState, animation)
            }
            9 -> {
                val insetsHolder = receiver as FallbackValues
                val view = argument as View
                // Only the first accessor installs the insets listener
                if (insetsHolder.accessCount == 0) {
                    val viewPropertyAnimators = h1_2.a
                    val listener = insetsHolder.insetsListener
                    ViewCompat.setOnApplyWindowInsetsListener(view, listener)
                    // Insets are requested at once only for an attached view; for a detached view
                    // the same listener is also registered for attach-state changes below.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    if (Build.VERSION.SDK_INT >= 30) {
                        h1_2.w(view, listener)
                    }
                }
                // The count rises on every effect start, not only the first: two starts give 2,
                // and listeners go only on the view passed while the count was 0.
                insetsHolder.accessCount++
                return EffectDisposer(4, insetsHolder, view)
            }
            10 -> {
                val requester = receiver as BringIntoViewRequester
                val requests = (requester as BringIntoViewRequesterImpl).requests
                val node = argument as BringIntoViewResponderNode
                requests.add(node)
                return EffectDisposer(5, requester, node)
            }
            else -> {
                // Registration happens on the application context, while the disposer is given the
                // original context.
                val context = receiver as Context
                val applicationContext = context.applicationContext
                val callbacks = argument as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                return EffectDisposer(6, context, callbacks)
            }
        }
    }

    /**
     * Kinds 20 and 21 place the Placeable in receiver at 0,0, using the layer block of a
     * LayerBlockModifier for kind 20 and of a GraphicsLayerModifier otherwise.
     */
    fun placeWithLayerBlock(placementScope: PlacementScope) {
        when (kind) {
            20 -> placementScope.placeWithLayer(
                receiver as Placeable,
                0,
                0,
                layerBlock = (argument as LayerBlockModifier).layerBlock,
            )
            else -> placementScope.placeWithLayer(
                receiver as Placeable,
                0,
                0,
                layerBlock = (argument as GraphicsLayerModifier).layerBlock,
            )
        }
    }

    fun drawWithContent(drawScope: ContentDrawScope) {
        when (kind) {
            5 -> {
                drawScope.drawContent()
                u1_2.v(receiver)
                throw NullPointerException()
            }
            else -> {
                // Kind 6 draws the content first, so the path drawn with the brush from argument
                // appears on top of it.
                drawScope.drawContent()
                drawScope.drawPath(receiver as Path, argument as Brush)
            }
        }
    }

    /**
     * For kind 16, receiver is the derived state being computed, so a read of itself is rejected,
     * and only DerivedStateMarker values are added to the HashSet in argument. Other kinds (19)
     * report the read to the CompositionImpl and also add it to the IdentityArraySet in argument
     * when that is non-null.
     */
    fun recordRead(value: Any) {
        when (kind) {
            16 -> {
                if (value === receiver) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (value is DerivedStateMarker) {
                    (argument as HashSet<Any>).add(value)
                }
            }
            else -> {
                (receiver as CompositionImpl).recordReadOf(value)
                val readSet = argument as IdentityArraySet?
                readSet?.add(value)
            }
        }
    }

    /**
     * Kind 7 exposes focus and a RequestFocus action built from the FocusRequester and the state.
     * Kind 11 exposes the text as a one-element list plus a GetTextLayoutResult action backed by
     * the TextController. Other kinds (13) set receiver as the content description and wrap the
     * Function0 in argument as OnClick. Every action value is built with null as its first
     * argument.
     */
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        when (kind) {
            7 -> {
                val state = receiver as MutableState
                val isFocused = FocusStates.isFocused(state)
                semantics.focused = isFocused
                val requestFocus = FocusRequestLambda(argument as FocusRequester, state)
                val requestFocusKey = SemanticsActions.RequestFocus
                val action = SemanticsConfigurationValue(null, requestFocus)
                (semantics as SemanticsConfiguration).set(requestFocusKey, action)
            }
            11 -> {
                val text = receiver as AnnotatedString
                val textKey = SemanticsProperties.Text
                val list = listOf(text)
                val configuration = semantics as SemanticsConfiguration
                configuration.set(textKey, list)
                val getTextLayout = TextLayoutLambda(argument as TextController, 1)
                configuration.set(SemanticsActions.GetTextLayoutResult, SemanticsConfigurationValue(null, getTextLayout))
            }
            else -> {
                semantics.contentDescription = receiver as String
                val onClick = ClickActionLambda(2, argument as Function0<*>)
                val onClickKey = SemanticsActions.OnClick
                val action = SemanticsConfigurationValue(null, onClick)
                (semantics as SemanticsConfiguration).set(onClickKey, action)
            }
        }
    }

    /**
     * Only the effect kinds (1 to 4, 9, 10 and 26) return something meaningful, the disposer; all
     * other kinds return Unit.
     */
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            1 -> return createDisposableEffect(scope as DisposableEffectScope)
            2 -> return createDisposableEffect(scope as DisposableEffectScope)
            3 -> return createDisposableEffect(scope as DisposableEffectScope)
            4 -> return createDisposableEffect(scope as DisposableEffectScope)
            5 -> {
                drawWithContent(scope as ContentDrawScope)
                return Unit
            }
            6 -> {
                drawWithContent(scope as ContentDrawScope)
                return Unit
            }
            7 -> {
                applySemantics(scope as SemanticsPropertyReceiver)
                return Unit
            }
            9 -> return createDisposableEffect(scope as DisposableEffectScope)
            10 -> return createDisposableEffect(scope as DisposableEffectScope)
            11 -> {
                applySemantics(scope as SemanticsPropertyReceiver)
                return Unit
            }
            13 -> {
                applySemantics(scope as SemanticsPropertyReceiver)
                return Unit
            }
            14 -> {
                val animatedState = scope as AnimatedState
                val handler = receiver as AdEventHandler
                val floatValue = (animatedState.value as Number).toFloat()
                val floatRef = argument as Ref.FloatRef
                // Scrolls by the change since the last call. With floatRef at 10 and the animated
                // value at 25, onDelta gets 15 and the ref becomes 25, so the next delta is
                // measured from 25.
                val delta = floatValue - floatRef.element
                handler.scrollState.onDelta(delta)
                floatRef.element = (animatedState.value as Number).toFloat()
                return Unit
            }
            15 -> {
                invoke(scope as Throwable?)
                return Unit
            }
            16 -> {
                recordRead(scope!!)
                return Unit
            }
            17 -> {
                invoke(scope as Throwable?)
                return Unit
            }
            18 -> {
                invoke(scope as Throwable?)
                return Unit
            }
            19 -> {
                recordRead(scope!!)
                return Unit
            }
            20 -> {
                placeWithLayerBlock(scope as PlacementScope)
                return Unit
            }
            21 -> {
                placeWithLayerBlock(scope as PlacementScope)
                return Unit
            }
            23 -> {
                val motionEvent = scope as MotionEvent
                // actionMasked 0 is MotionEvent.ACTION_DOWN. Only the down event's result is kept:
                // state becomes 2 when the handler returns true and 3 otherwise. Other events are
                // forwarded and their result is dropped.
                if (motionEvent.actionMasked == 0) {
                    val holder = receiver as DrawableNativeAdState
                    val onTouchEvent = (argument as ComposeCallbackHolder).onTouchEvent
                    holder.state = if (onTouchEvent(motionEvent)) 2 else 3
                } else {
                    val onTouchEvent = (argument as ComposeCallbackHolder).onTouchEvent
                    onTouchEvent(motionEvent)
                }
                return Unit
            }
            26 -> return createDisposableEffect(scope as DisposableEffectScope)
            27 -> {
                invoke(scope as Throwable?)
                return Unit
            }
            28 -> {
                invoke(scope as Throwable?)
                return Unit
            }
            else -> {
                // Every unlisted kind lands here. Unless disposed, the content in argument is
                // saved as lastContent. The first call only records the lifecycle and adds the
                // ComposeContentLambda as its observer. Later calls set the content directly once
                // the lifecycle is at least CREATED; below CREATED only lastContent changes.
                val ownerComposeView = scope as LifecycleOwnerHolder
                val composeContentLambda = receiver as ComposeContentLambda
                if (!composeContentLambda.disposed) {
                    val lifecycle = ownerComposeView.lifecycleOwner.lifecycle
                    val content = argument as Function2<*, *, *>
                    composeContentLambda.lastContent = content
                    if (composeContentLambda.addedToLifecycle == null) {
                        composeContentLambda.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composeContentLambda)
                    } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        val composable = t_2.o0(
                            -2000640158,
                            ContentSetterLambda(composeContentLambda, content, 1),
                            true,
                        )
                        composeContentLambda.original.setContent(composable)
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Completion-handler overload reached from invoke(Any?) for kinds 15, 17, 18, 27 and 28, which
     * takes the final branch; only kind 18 uses e.
     */
    fun invoke(e: Throwable?) {
        when (kind) {
            15 -> {
                val clock = receiver as BroadcastFrameClock
                val lock = clock.lock
                val awaiterRef = argument as Ref.ObjectRef<*>
                synchronized(lock) {
                    val awaiters = clock.awaiters
                    val awaiter = awaiterRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                    awaiters.remove(awaiter as FrameAwaiter)
                }
            }
            17 -> removeContinuation()
            18 -> finishShutdown(e)
            27 -> removeFrameCallback()
            else -> (receiver as LoadAdWorker).choreographer.removeFrameCallback(argument as Choreographer.FrameCallback)
        }
    }
}
