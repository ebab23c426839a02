/*
 * Routes many unrelated callbacks through one two-argument function object whose behaviour is
 * picked by an integer case fixed at construction. Every call enters through invoke, which casts
 * the arguments and the captured object to the types that case expects. Some cases do the work
 * inline, such as Compose remembering, modifier folding, snapshot invalidation and two full screen
 * bodies. Others hand off to helper methods, which switch on case again, so the case numbers in
 * invoke and in each helper must stay in step. Pairing a case with a captured object or arguments
 * of another type fails with a ClassCastException at the first cast.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.callbacks

import app.ads5.isConnected
import android.content.Context

import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.u1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner as y_2

import com.ralvetix.gpscameranewproject.fragments.GalleyFragment
import com.ralvetix.gpscameranewproject.fragments.MoveToFolderFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.nativead.q_2
import com.moloco.sdk.internal.publisher.t_2

import io.tormera.sdk.open.ads.AdActivity
import io.tormera.sdk.open.claimReward.ClaimRewardActivity

import java.io.File
import java.net.HttpURLConnection

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ProducerScope

import app.adkit.AdDisplayState
import app.adkit.AdEffectLambda
import app.adkit.AdTheme
import app.adkit.ClaimAvailable
import app.adkit.ClaimDialog
import app.adkit.ClaimState
import app.adkit.DisplayMode
import app.adscreen.AdScreenContent
import app.anim.DispatchLambda0
import app.anim.TransitionFlag
import app.builder.HeaderStore
import app.callbacks2.FolderLambda
import app.claimscreen.ClaimScreenContent
import app.conversion.PositionConverter
import app.dialogs.FolderDialogs
import app.ui.EffectLambda
import app.geometry.PackedPoint
import app.headers.HeaderRules
import app.layout.TrackedElement
import app.loader.TaggedLoader
import app.locals.AppLocals
import app.logging.LogHelper
import app.modifier.BiasPlacement
import androidx.compose.ui.Modifier.Element as ChainElement
import app.modifier.ChainRoot
import app.modifier.ComposedElement
import androidx.compose.ui.Modifier as ModifierChain
import app.observers.LifecycleEffectLambda
import app.request.RequestDraft
import app.response.RetryResult
import app.retry.RetryContext
import androidx.compose.runtime.Composer as SlotComposer
import androidx.compose.runtime.Composer as SlotComposerImpl
import app.runtime.StateCell
import androidx.compose.runtime.Composer.Companion as SlotMarkers
import app.snapshot.ObservedScopeSet
import app.snapshot.StateChangeObserver
import app.unit.DirectionMode
import app.unit.PackedOffset
import app.unit.PackedSize
import app.vector.GrowableVector
import app.ads5.currentStatus
import app.vector.ElementPair as Pair

/**
 * A single Function2 that stands for many callbacks; captured is the one object a case works on,
 * and case picks the branch both here and in the helpers below.
 */
class DispatchLambda2(
    val captured: Any?,
    val case: Int,
) : Function2<Any, Any, Any> {

    /**
     * Logs a retry as "Retry attempt #" plus the retry count, " for " and the request URL, so a
     * count of 2 gives "Retry attempt #2 for " followed by the URL; only the log tag differs
     * between cases.
     */
    fun logRetryAttempt(context: RetryContext, result: RetryResult) {
        when (case) {
            // Case 9 reads its tag from field e of the captured object; every other case, in
            // practice 10, expects a TaggedLoader and uses its tag cast to String.
            9 -> MolocoLogger.info(
                (captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f_2).e,
                "Retry attempt #" + context.retryCount + " for " + context.request.url,
            )
            else -> MolocoLogger.info(
                (captured as TaggedLoader).tag as String,
                "Retry attempt #" + context.retryCount + " for " + context.request.url,
            )
        }
    }

    /**
     * Shared body for invoke cases 2 and 6; case 2 takes the first branch and case 6 the else
     * branch, and both may return early without emitting anything.
     */
    fun composeContent(composer: SlotComposer, changed: Int) {
        when (case) {
            2 -> {
                // Nothing changed: skip the group.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as SlotComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                u1_2.v(captured)
                throw NullPointerException()
            }
            else -> {
                // Same skip test as case 2: when the masked flags equal 2 and the composer is
                // skipping, the group is skipped and the content from the last composition stays
                // in place.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as SlotComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                app.runtime.ComposeCalls.content(captured as AbstractComposeView, composer, 8)
            }
        }
    }

    /**
     * Handles a directory pick for invoke cases 7 and 8; case 7 drives the gallery fragment and
     * case 8 the else branch for the move-to-folder fragment.
     */
    fun onDirectorySelected(file: File, secondary: Boolean) {
        when (case) {
            7 -> {
                // For case 7 a call with secondary set to true does nothing at all.
                if (!secondary) {
                    LogHelper.debug("listDirectories:", file.name, "LISTT")
                    val fragment = captured as GalleyFragment
                    fragment.viewModel.selectedPlace.setValue(file.name)
                    val destination = navutil.NavHelper.findNavController(fragment).currentDestination
                    // Navigation runs only while the gallery destination is current, because the
                    // action belongs to that destination; a null destination also skips it.
                    if (destination != null && destination.id == R.id.galleyFragment) {
                        navutil.NavHelper.findNavController(fragment)
                            .navigate(R.id.action_galleyFragment_to_defaultFolderFragment, null)
                    }
                }
            }
            else -> {
                if (!secondary) {
                    // A path equal to the empty string only disables the move button and leaves
                    // the selected place unchanged.
                    if (file.path == "") {
                        val fragment = captured as MoveToFolderFragment
                        fragment.getBinding().moveButton.isEnabled = false
                    } else {
                        val fragment = captured as MoveToFolderFragment
                        val viewModel = fragment.getViewModel()
                        val name = file.name
                        viewModel.selectedPlace.setValue(name)
                        fragment.getBinding().moveButton.isEnabled = true
                    }
                } else {
                    val fragment = captured as MoveToFolderFragment
                    val context = fragment.requireContext()
                    // The secondary flag opens the folder dialog instead of changing the
                    // selection, passing a FolderLambda with case 0 that holds the same fragment.
                    FolderDialogs.show(context, FolderLambda(fragment, 0))
                }
            }
        }
    }

    /**
     * Copies one header and its values into a target picked by case: case 14 sends it to a
     * two-argument sink, case 16 to a RequestDraft and case 17 to a HeaderStore.
     */
    @Suppress("UNCHECKED_CAST")
    fun onHeaderValue(key: String, values: List<String>) {
        when (case) {
            14 -> {
                // Content-Length and Content-Type are dropped for case 14, so the sink never
                // receives them.
                if ("Content-Length" != key && "Content-Type" != key) {
                    if (HeaderRules.perValueHeaders.contains(key)) {
                        // One entry per value.
                        val sink = captured as Function2<Any?, Any?, Any?>
                        for (value in values) {
                            sink.invoke(key, value)
                        }
                    } else {
                        // Other headers are joined into one call, for example Cookie with values a
                        // and b becomes "a; b", while Accept with text and html becomes
                        // "text,html"; an empty list yields an empty string.
                        val separator = if ("Cookie" == key) "; " else ","
                        (captured as Function2<Any?, Any?, Any?>).invoke(key, values.joinToString(separator))
                    }
                }
            }
            // Case 16 passes the whole list through unfiltered, so Content-Length and Content-Type
            // are kept here, unlike case 14.
            16 -> (captured as RequestDraft).headers.appendAll(key, values)
            else -> (captured as HeaderStore).appendAll(key, values)
        }
    }

    /**
     * Entry point for every case; each branch casts p1, p2 and captured itself and returns Unit,
     * except where a value is produced: cases 0, 1, 4 and 5.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any): Any =
        when (case) {
            0 -> {
                val composer = p1 as SlotComposerImpl
                composer.startReplaceableGroup(830271906)
                val dispatcher = captured as RememberSource
                // The inner group keys the remembered holder on the captured source, so a new
                // RememberedHolder is built only on the first composition or when composer.changed
                // reports a different source.
                composer.startReplaceableGroup(1157296644)
                val cached = composer.changed(dispatcher)
                var value = composer.rememberedValue()
                if (cached || value === SlotMarkers.Empty) {
                    value = RememberedHolder(dispatcher)
                    composer.updateRememberedValue(value)
                }
                composer.endReplaceableGroup()
                val holder = value as RememberedHolder
                composer.endReplaceableGroup()
                holder
            }
            1 -> {
                val size = (p1 as PackedSize).packedValue
                val layoutDirection = p2 as DirectionMode
                // Case 1 passes 0L as the first packed value together with the packed size and
                // layout direction, and wraps the returned packed long as an offset.
                val advertised = (captured as BiasPlacement).align(0L, size, layoutDirection)
                PackedOffset(advertised)
            }
            2 -> {
                // Cases 2 and 6 both read p2 as the changed flags; composeContent then picks its
                // branch from case.
                composeContent(p1 as SlotComposer, (p2 as Number).toInt())
                Unit
            }
            3 -> {
                val snapshot = p1 as Set<*>
                val observer = captured as StateChangeObserver
                var changed = false
                // Scope sets are read and updated under the lock on scopeMaps; the executor is
                // only called after the lock has been released.
                synchronized(observer.scopeMaps) {
                    val scopes = observer.scopeMaps
                    val count = scopes.size
                    if (count > 0) {
                        val elements = scopes.items
                        var index = 0
                        // The do-while runs the body before testing the index, so it relies on the
                        // count > 0 check above to avoid reading an empty vector.
                        do {
                            val scope = elements[index] as ObservedScopeSet
                            val dependencies = scope.invalidated
                            val recorded = scope.valueScopes
                            for (value in snapshot) {
                                // Each changed object from the snapshot is looked up in the
                                // recorded values; a hit adds every scope stored at that index to
                                // the invalidated set, and values with no record are ignored.
                                val dependencyIndex = recorded.indexOf(value)
                                if (dependencyIndex >= 0) {
                                    for (grouped in recorded.scopesAt(dependencyIndex)) {
                                        dependencies.add(grouped)
                                        changed = true
                                    }
                                }
                            }
                        } while (++index < count)
                    }
                }
                // A DispatchLambda0 with case 4 is handed to the executor only when at least one
                // scope was invalidated, so a snapshot that touches no recorded value schedules
                // nothing.
                if (changed) {
                    observer.onChangedExecutor.invoke(DispatchLambda0(observer, 4))
                }
                Unit
            }
            4 -> {
                val acc = p1 as ModifierChain
                var credit: ModifierChain = p2 as ChainElement
                // Case 4 is one step of folding a modifier chain: a ComposedElement is replaced by
                // the materialized result of its factory, called with ChainRoot, the captured
                // composer and 0.
                if (credit is ComposedElement) {
                    val factory = credit.factory as Function3<Any?, Any?, Any?, Any?>
                    val root = ChainRoot.INSTANCE
                    val composer = captured as SlotComposer
                    credit = composer.materialize(factory.invoke(root, composer, 0) as ModifierChain)
                }
                // Plain elements are appended unchanged; the accumulated chain is returned for the
                // next step.
                acc.then(credit)
            }
            5 -> {
                val modifier = p1 as ChainElement
                val remembered = p2 as Boolean
                var result = true
                // Case 5 returns true whenever p2 is true; otherwise a TrackedElement gives false
                // if some pair in the captured vector has it as c and true if none does or the
                // vector is null, and any other element gives false.
                if (!remembered) {
                    if (modifier is TrackedElement) {
                        val registered = captured as GrowableVector?
                        var match: Any? = null
                        if (registered != null) {
                            val count = registered.size
                            if (count > 0) {
                                val elements = registered.items
                                var i = 0
                                do {
                                    val pair = elements[i]
                                    if (modifier == (pair as Pair<*, *>).c) {
                                        match = pair
                                        break
                                    }
                                } while (++i < count)
                            }
                            match = match as Pair<*, *>?
                        }
                        if (match != null) {
                            result = false
                        }
                    } else {
                        result = false
                    }
                }
                result
            }
            6 -> {
                composeContent(p1 as SlotComposer, (p2 as Number).toInt())
                Unit
            }
            7 -> {
                // Cases 7 and 8 share the same helper; case 7 takes its gallery branch and case 8
                // the else branch.
                onDirectorySelected(p1 as File, p2 as Boolean)
                Unit
            }
            8 -> {
                onDirectorySelected(p1 as File, p2 as Boolean)
                Unit
            }
            9 -> {
                // Cases 9 and 10 differ only in where the log tag is read from.
                logRetryAttempt(p1 as RetryContext, p2 as RetryResult)
                Unit
            }
            10 -> {
                logRetryAttempt(p1 as RetryContext, p2 as RetryResult)
                Unit
            }
            11 -> {
                // Case 11 wraps the file and message into one object and offers it with trySend,
                // which does not suspend and reports a full or closed channel through its returned
                // result instead of throwing.
                val file = p1 as File
                val message = p2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.g_2
                (captured as ProducerScope<Any?>).trySend(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f_2(file, message),
                )
                Unit
            }
            12 -> {
                val numericState = (p1 as PackedPoint).packedValue
                val trackState = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.m_2
                // The packed point is converted to a position and written into field i of the
                // captured object, so the stored value follows each call.
                val position = PositionConverter.toPosition(numericState)
                (trackState as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h_2).i = position
                Unit
            }
            13 -> {
                val service = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                val visible = p2 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2
                val actions = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.j_2
                // Case 13 hands the service and the visibility value on to two calls, in that
                // order.
                actions.z.j.g(service)
                actions.z.j.f(visible)
                Unit
            }
            14 -> {
                // Cases 14, 16 and 17 all go through onHeaderValue, which filters only for case
                // 14.
                onHeaderValue(p1 as String, p2 as List<String>)
                Unit
            }
            15 -> {
                val key = p1 as String
                // addRequestProperty keeps any earlier values for the same key instead of
                // replacing them, and it throws IllegalStateException once the connection is open,
                // so this callback must run before connecting.
                val value = p2 as String
                (captured as HttpURLConnection).addRequestProperty(key, value)
                Unit
            }
            16 -> {
                onHeaderValue(p1 as String, p2 as List<String>)
                Unit
            }
            17 -> {
                onHeaderValue(p1 as String, p2 as List<String>)
                Unit
            }
            18 -> {
                // Case 18 builds the ad screen; when the masked flags equal 2 and the composer is
                // skipping, the whole body is skipped.
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as SlotComposerImpl).skipping) {
                    (composer as SlotComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as SlotComposerImpl
                    composerImpl.startReplaceableGroup(-3687241)
                    var eventValue = composerImpl.rememberedValue()
                    val empty = SlotMarkers.Empty
                    // The lifecycle event cell is created once, starting at ON_CREATE, and the
                    // same cell is handed to the effect below so that it can be updated there.
                    if (eventValue === empty) {
                        eventValue = t_2.W0(Lifecycle.Event.ON_CREATE)
                        composerImpl.updateRememberedValue(eventValue)
                    }
                    composerImpl.endReplaceableGroup()
                    val lifecycleEvent = eventValue as StateCell
                    // The lifecycle owner comes from the composition local, so it follows whatever
                    // owner the surrounding composition provides.
                    val lifecycleOwner = composerImpl.consume(AppLocals.lifecycleOwner) as y_2
                    q_2.i(lifecycleOwner, EffectLambda(19, lifecycleOwner, lifecycleEvent), composerImpl)
                    val activity = captured as AdActivity
                    composerImpl.startReplaceableGroup(-3687241)
                    var displayValue = composerImpl.rememberedValue()
                    if (displayValue === empty) {
                        // The display state is seeded from the view model's start value only on
                        // first composition; later changes to that value do not reset the
                        // remembered cell.
                        displayValue = t_2.W0((activity.viewModel.displayState().value as AdDisplayState).startValue)
                        composerImpl.updateRememberedValue(displayValue)
                    }
                    composerImpl.endReplaceableGroup()
                    val displayState = displayValue as StateCell
                    // Resetting videoCompleted to false first means this completion block runs
                    // once per completion and not on every recomposition.
                    if (activity.viewModel.videoCompleted.value as Boolean) {
                        val viewModel = activity.viewModel
                        viewModel.videoCompleted.value = false
                        viewModel.displayMode = DisplayMode.FULLSCREEN
                        viewModel.updateState(viewModel.communication.networkMonitor.currentStatus().isConnected)
                        if (!viewModel.isClosed.value) {
                            val behaviour = viewModel.behaviour
                            // The text is built but not used.
                            "onCompletion - isConnected = " + behaviour.isConnected()
                            behaviour.completed = true
                            if (behaviour.isConnected()) {
                                // Closing on completion defaults to true and is switched off only
                                // when the current settings exist and return a non-null false;
                                // with no connection nothing closes.
                                var closeOnComplete = true
                                val settings = behaviour.settings.current()
                                if (settings != null) {
                                    val configured = settings.closeOnComplete()
                                    if (configured != null) {
                                        closeOnComplete = configured
                                    }
                                }
                                if (closeOnComplete) {
                                    behaviour.close(activity)
                                }
                            }
                        }
                    }
                    // A paused lifecycle is reported while the activity is not in front.
                    val lifecycleState =
                        if (t_2.k0(activity.eventFlow, true, null, composerImpl, 2).value as Boolean) {
                            lifecycleEvent.value as Lifecycle.Event
                        } else {
                            Lifecycle.Event.ON_PAUSE
                        }
                    // Two separate cells both start at false and are remembered once each; the
                    // order of these remember groups must stay the same between compositions.
                    composerImpl.startReplaceableGroup(-3687241)
                    var firstValue = composerImpl.rememberedValue()
                    if (firstValue === empty) {
                        firstValue = t_2.W0(false)
                        composerImpl.updateRememberedValue(firstValue)
                    }
                    composerImpl.endReplaceableGroup()
                    val firstToggle = firstValue as StateCell
                    composerImpl.startReplaceableGroup(-3687241)
                    var secondValue = composerImpl.rememberedValue()
                    if (secondValue === empty) {
                        secondValue = t_2.W0(false)
                        composerImpl.updateRememberedValue(secondValue)
                    }
                    composerImpl.endReplaceableGroup()
                    val secondToggle = secondValue as StateCell
                    // The themed screen gets the activity, both toggles, the chosen lifecycle
                    // event and the display state through AdScreenContent with case 1.
                    AdTheme.render(
                        false,
                        false,
                        t_2.n0(
                            composerImpl,
                            -819891530,
                            AdScreenContent(activity, firstToggle, lifecycleState, displayState, secondToggle, 1),
                        ),
                        composerImpl,
                        384,
                        3,
                    )
                }
                Unit
            }
            else -> {
                // The remaining case builds the claim reward screen with the same skip test as
                // case 18.
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as SlotComposerImpl).skipping) {
                    (composer as SlotComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as SlotComposerImpl
                    composerImpl.startReplaceableGroup(-3687241)
                    var eventValue = composerImpl.rememberedValue()
                    val empty = SlotMarkers.Empty
                    if (eventValue === empty) {
                        eventValue = t_2.W0(Lifecycle.Event.ON_CREATE)
                        composerImpl.updateRememberedValue(eventValue)
                    }
                    composerImpl.endReplaceableGroup()
                    val lifecycleEvent = eventValue as StateCell
                    val lifecycleOwner = composerImpl.consume(AppLocals.lifecycleOwner) as y_2
                    val defaultUnavailable = captured as ClaimRewardActivity
                    // The lifecycle effect gets the owner, the activity and the remembered event
                    // cell, mirroring case 18 but with LifecycleEffectLambda.
                    q_2.i(lifecycleOwner, LifecycleEffectLambda(lifecycleOwner, defaultUnavailable, lifecycleEvent), composerImpl)
                    val justBoughtMessage = defaultUnavailable.eventFlow
                    val initial = true
                    // Both flows are collected with true as their starting value, so before the
                    // first emission the screen counts as visible and online.
                    val visibleState = t_2.k0(justBoughtMessage, initial, null, composerImpl, 2)
                    val onlineState = t_2.k0(defaultUnavailable.commandFlow, initial, null, composerImpl, 2)
                    composerImpl.startReplaceableGroup(-3687241)
                    var transitionValue = composerImpl.rememberedValue()
                    // The transition flag is created once as false and shared by the online effect
                    // and the screen content.
                    if (transitionValue === empty) {
                        transitionValue = TransitionFlag(false)
                        composerImpl.updateRememberedValue(transitionValue)
                    }
                    composerImpl.endReplaceableGroup()
                    val transition = transitionValue as TransitionFlag
                    // Each effect gets the current value of its state together with a lambda
                    // holding that state.
                    q_2.n(onlineState.value, AdEffectLambda(transition, onlineState, null, 5), composerImpl)
                    q_2.n(visibleState.value, AdEffectLambda(defaultUnavailable, visibleState, null, 6), composerImpl)
                    val lifecycleState =
                        if (visibleState.value as Boolean) {
                            lifecycleEvent.value as Lifecycle.Event
                        } else {
                            Lifecycle.Event.ON_PAUSE
                        }
                    // The dialog reference first holds the unavailable dialog built from string
                    // resources, and is replaced below only when a reward can be claimed.
                    val dialogRef = Ref.ObjectRef<Any?>()
                    val title = com.bumptech.glide.d_2.w1(R.string.claim_reward_unavailable_title, composerImpl)
                    val message = com.bumptech.glide.d_2.w1(R.string.claim_reward_unavailable_message, composerImpl)
                    val button = com.bumptech.glide.d_2.w1(R.string.ok, composerImpl)
                    dialogRef.element = ClaimDialog(title, message, button, null, null)
                    // Claim states are collected starting from the view model's initial claim
                    // state, so the first frame does not wait for an emission.
                    val claimState = t_2.k0(
                        defaultUnavailable.viewModel.claimStates,
                        defaultUnavailable.viewModel.initialClaimState,
                        null,
                        composerImpl,
                        2,
                    )
                    composerImpl.startReplaceableGroup(-3687241)
                    var noticeValue = composerImpl.rememberedValue()
                    if (noticeValue === empty) {
                        noticeValue = t_2.W0(false)
                        composerImpl.updateRememberedValue(noticeValue)
                    }
                    composerImpl.endReplaceableGroup()
                    val noticeShown = noticeValue as StateCell
                    val value = claimState.value
                    composerImpl.startReplaceableGroup(-3686552)
                    // The effect lambda is rebuilt when either the claim state or the notice cell
                    // changes, or on first composition; otherwise the remembered one is reused.
                    val changed = composerImpl.changed(claimState) or composerImpl.changed(noticeShown)
                    var effect = composerImpl.rememberedValue()
                    if (changed || effect === empty) {
                        effect = AdEffectLambda(claimState, noticeShown, null, 7)
                        composerImpl.updateRememberedValue(effect)
                    }
                    composerImpl.endReplaceableGroup()
                    q_2.n(value, effect as Function2<Any?, Any?, Any?>, composerImpl)
                    composerImpl.startReplaceableGroup(1981895919)
                    val state = claimState.value as ClaimState
                    // Each branch opens and closes its own group with a distinct key, so switching
                    // between available and unavailable keeps the slot layout consistent.
                    if (state is ClaimAvailable) {
                        composerImpl.startReplaceableGroup(-1737882918)
                        val welcome = com.bumptech.glide.d_2.w1(R.string.welcome_back_online, composerImpl)
                        val rewardMessage = state.message
                        val resources = (composerImpl.consume(AppLocals.context) as Context).resources
                        val remainingRewards = state.remainingRewards
                        // The plural form is chosen by the remaining reward count, for example 1
                        // picks the one form in English and 3 the other form; no format arguments
                        // are passed.
                        val quantityString = resources.getQuantityString(R.plurals.claim_rewards, remainingRewards)
                        dialogRef.element = ClaimDialog(welcome, rewardMessage, quantityString, remainingRewards, state.tint)
                        composerImpl.endReplaceableGroup()
                    } else {
                        composerImpl.startReplaceableGroup(-1737882466)
                        composerImpl.endReplaceableGroup()
                    }
                    composerImpl.endReplaceableGroup()
                    // The claim screen content receives the notice cell, the transition flag, the
                    // activity, the chosen lifecycle event and the dialog reference holding
                    // whichever dialog was chosen above.
                    AdTheme.render(
                        false,
                        false,
                        t_2.n0(
                            composerImpl,
                            -819889188,
                            ClaimScreenContent(noticeShown, transition, defaultUnavailable, lifecycleState, dialogRef, 1),
                        ),
                        composerImpl,
                        432,
                        1,
                    )
                }
                Unit
            }
        }
}
