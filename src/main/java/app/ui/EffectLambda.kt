/*
 * Packs many unrelated callbacks into one function object: the kind fixed at construction picks a
 * branch, and the three untyped slots first, second and third are cast to whatever that branch
 * needs, so a slot of the wrong type fails with a ClassCastException only when the branch runs.
 * Branches cover disposable effects, graphics-layer and semantics updates, an animation frame
 * step, Android view attachment, navigation, in-app update results, video seeking, building a Ktor
 * HTTP response, ad show errors and lifecycle observing. Kinds 0 and 6 go on to createEffect,
 * kinds 7 and 10 to invoke(Throwable), and any kind without its own branch, such as 16, ends in
 * the final else.
 */
package app.ui

import android.content.IntentSender
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralvetix.gpscameranewproject.fragments.VideoPlayerFragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import io.tormera.sdk.ShowError
import io.tormera.sdk.open.claimReward.ClaimRewardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import io.ktor.client.network.sockets.mapEngineExceptions
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import app.files.FileModel
import updates.UpdateChecker
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/**
 * No slot is checked at construction, so the caller must pair each kind with the slot types its
 * branch casts to.
 */
class EffectLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {

    /**
     * Orders the slots as activity, owner, state under kind 16, which the when in invoke routes to
     * its else branch.
     */
    constructor(
        owner: LifecycleOwner,
        activity: ClaimRewardActivity,
        state: MutableState<*>,
    ) : this(activity, 16, owner, state)

    /** Kind 19 records every lifecycle event of owner in state. */
    constructor(kind: Int, owner: LifecycleOwner, state: MutableState<*>) : this(owner, kind, state, null)

    /**
     * Kind 0 ties the Toggleable callback to owner's lifecycle on the dispatcher and wraps it in a
     * DisposableResult. Every other kind, reached only through kind 6 from invoke, registers a
     * provider built from the Ref in third under the String key in second and wraps the returned
     * entry instead.
     */
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        if (kind == 0) {
            val dispatcher = first as OnBackPressedDispatcher
            val owner = second as LifecycleOwner
            val callback = third as Toggleable
            dispatcher.addCallback(owner, callback)
            return DisposableResult(callback, 0)
        }

        val provider = r.b0_2(third as androidx.compose.ui.node.Ref<*>, 22)
        val entry = (first as androidx.compose.runtime.saveable.SaveableStateRegistry).registerProvider(second as String, provider)
        return DisposableResult(entry, 4)
    }


    fun invoke(cause: Throwable) {
        if (kind == 7) {
            // Kind 7 hands the cause to the completion callback before the channel is touched.
            val onComplete = first as (Throwable) -> Unit

            onComplete.invoke(cause)
            val actor = second as k.g_2

            (actor.f as Channel<*>).close(cause)
            // Draining after close: tryReceive fails once the buffer is empty, getOrNull turns
            // that into null and the loop stops; a null element would end it early too. Each
            // element is passed with the cause to third.
            while (true) {
                val element = (actor.f as Channel<*>).tryReceive().getOrNull()
                if (element == null) break
                (third as (Any?, Throwable) -> Any?).invoke(element, cause)
            }
            return
        }
        // Any kind other than 7, in practice kind 10, removes the listener in third from the
        // observer captured in second.
        val owner = first as d8.e_2
        val observer = second as ViewTreeObserver
        val listener = third as d8.h_2

        if (!observer.isAlive) {
            // A dead observer was replaced: the listener is removed through the view's current one.
            owner.view.viewTreeObserver.removeOnPreDrawListener(listener)
            return
        }
        observer.removeOnPreDrawListener(listener)

    }

    /**
     * Returns Unit for the side-effect branches; kinds 0 and 6 return a disposable result, 8 a
     * back stack entry or null, 13 response data, and 19 and the else branch the value built by
     * vl.g_2.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> createEffect(argument as DisposableEffectScope)

            1 -> {
                // Copies the three State values into the layer on each call: alpha from first, the
                // value of second into both scale axes, and the transform origin from third.
                val scope = argument as GraphicsLayerScope
                scope.alpha = ((first as State<*>).value as Number).toFloat()
                val scale = second as State<*>
                scope.scaleX = (scale.value as Number).toFloat()
                scope.scaleY = (scale.value as Number).toFloat()
                scope.transformOrigin = (third as State<*>).value as TransformOrigin
                Unit
            }

            2 -> {
                // Runs with the frame time in nanoseconds; play time is measured from transition.c
                // and divided by the stored duration scale.
                val frameTimeNanos = (argument as Number).toLong()
                val transition = first as r.f0_2
                val startTimeNanos = transition.c
                val animations = transition.a
                val durationScale = second as Ref.FloatRef
                val scope = third as CoroutineScope
                // Restart every animation on the first frame or when the duration scale changed.
                if (startTimeNanos == Long.MIN_VALUE || durationScale.element != (scope.coroutineContext[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f)) {
                    // Resetting c to this frame's time makes play time start again from zero.
                    transition.c = frameTimeNanos
                    val size = animations.d
                    if (size > 0) {
                        val content = animations.b
                        var index = 0
                        do {
                            (content[index] as r.a0_2).j = true
                        } while (++index < size)
                    }
                    // Storing the current factor keeps the restart from repeating on later frames
                    // unless the factor changes again.
                    durationScale.element = (scope.coroutineContext[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f)
                }
                val scale = durationScale.element
                if (scale == 0.0f) {
                    // Jump every animation straight to its target value.
                    val size = animations.d
                    if (size > 0) {
                        val content = animations.b
                        var index = 0
                        do {
                            val state = content[index] as r.a0_2
                            state.g.value = state.h.d
                            // Setting j makes each animation take the then-current play time as
                            // its start once a non-zero scale returns.
                            state.j = true
                        } while (++index < size)
                    }
                } else {
                    // Example: c = 1_000_000_000, frame = 1_600_000_000 and scale 2f give play
                    // time 600_000_000 / 2 = 300_000_000.
                    val playTimeNanos = ((frameTimeNanos - transition.c) / scale).toLong()
                    val size = animations.d
                    var allFinished = true
                    if (size > 0) {
                        val content = animations.b
                        var index = 0
                        do {
                            val state = content[index] as r.a0_2
                            // Animations whose i is already set are skipped and count as finished.
                            if (!state.i) {
                                state.l.b.value = false
                                if (state.j) {
                                    state.j = false
                                    // Recording play time at restart makes elapsed start at zero:
                                    // k = 300_000_000 now and play time 350_000_000 on a later
                                    // frame gives elapsed 50_000_000.
                                    state.k = playTimeNanos
                                }
                                val elapsed = playTimeNanos - state.k
                                state.g.value = state.h.a(elapsed)
                                // i turns true once elapsed reaches h.h, after which g is no
                                // longer updated for that animation.
                                state.i = elapsed >= state.h.h
                            }
                            if (!state.i) {
                                allFinished = false
                            }
                        } while (++index < size)
                    }
                    // transition.d is true while any animation is still running and false once all
                    // are finished, including when the list is empty.
                    transition.d.value = !allFinished
                }
                Unit
            }

            3 -> {
                val receiver = argument as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val title = first as String
                receiver.paneTitle = title
                val drawerState = second as androidx.compose.material.DrawerState
                // The dismiss action is only added while the drawer is open; it launches close on
                // the scope in third and returns true at once, without waiting for the close to
                // finish.
                if (drawerState.currentValue == androidx.compose.material.DrawerValue.Open) {
                    val dismissAction = { (third as CoroutineScope).launch { drawerState.close() }; true }
                    receiver.dismiss(null, dismissAction)
                }
                Unit
            }

            5 -> {
                val owner = argument as j1.m0_2
                val composeView = owner as? k1.t_2
                // Registration needs the owner to be a k1.t_2; otherwise only the pending view
                // below is applied.
                if (composeView != null) {
                    val holder = first as e2.d_2
                    val layoutNode = second as j1.s_2
                    // The holder and layout node are recorded in both of the handler's maps, with
                    // the holder added as a child view between the two writes.
                    composeView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode[holder] = layoutNode
                    composeView.`getAndroidViewsHandler$ui_release`().addView(holder)
                    composeView.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder[layoutNode] = holder
                    holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    // The delegate is built from the layout node and the owner view passed twice.
                    androidx.core.view.ViewCompat.setAccessibilityDelegate(holder, k1.q_2(layoutNode, composeView, composeView))
                }
                // A non-null view held by the Ref in third is set on the holder whether or not
                // registration ran.
                val pendingView = (third as Ref.ObjectRef<*>).element
                if (pendingView != null) {
                    (first as e2.d_2).`setView$ui_release`(pendingView as View)
                }
                Unit
            }

            6 -> createEffect(argument as DisposableEffectScope)

            7 -> {
                invoke(argument as Throwable)
                Unit
            }

            8 -> {
                // Navigates to the entry's destination and returns the entry to record: null when
                // the entry has no destination or the navigator returns null, the same entry when
                // the navigator returned that destination, and otherwise a new entry for the
                // returned destination with the entry's arguments merged into its defaults.
                val entry = argument as androidx.navigation.NavBackStackEntry
                var result: Any? = null
                val destination: androidx.navigation.NavDestination? = entry.destination
                if (destination != null) {
                    val navigator = first as androidx.navigation.Navigator<androidx.navigation.NavDestination>
                    val arguments = entry.arguments
                    val navOptions = second as androidx.navigation.NavOptions?
                    androidx.fragment.app.u1_2.v(third)
                    val navigated = navigator.navigate(destination, arguments, navOptions, third as androidx.navigation.Navigator.Extras?)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            entry
                        } else {
                            // The navigator's state is protected; it is read through its getter.
                            val state = androidx.navigation.Navigator::class.java.getDeclaredMethod("getState")
                                .apply { isAccessible = true }.invoke(navigator) as androidx.navigation.NavigatorState
                            state.createBackStackEntry(navigated, navigated.addInDefaultArgs(entry.arguments))
                        }
                    }
                }
                result
            }

            9 -> {
                val owner = argument as LifecycleOwner?
                val navigator = first as androidx.navigation.fragment.FragmentNavigator
                val fragment = second as Fragment
                // Fragments whose tag appears in a pending pair of the navigator's pendingOps get
                // no observer. The navigator keeps that list and its view observer private.
                val navigatorClass = androidx.navigation.fragment.FragmentNavigator::class.java
                val pendingOps = navigatorClass.getDeclaredField("pendingOps").apply { isAccessible = true }.get(navigator) as List<*>
                val isPending = pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
                // A null owner also skips the observer. Otherwise it is added only once the
                // fragment's view lifecycle has reached at least CREATED, and it is the observer
                // the navigator's private function builds for the back stack entry in third;
                // viewLifecycleOwner throws if the fragment has no view.
                if (owner != null && !isPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        val viewObserver = navigatorClass.getDeclaredField("fragmentViewObserver").apply { isAccessible = true }.get(navigator) as (androidx.navigation.NavBackStackEntry) -> Any?
                        lifecycle.addObserver(viewObserver.invoke(third as androidx.navigation.NavBackStackEntry) as LifecycleObserver)
                    }
                }
                Unit
            }

            10 -> {
                invoke(argument as Throwable)
                Unit
            }

            11 -> {
                val info = argument as AppUpdateInfo
                if (info.updateAvailability() != 2) { // UpdateAvailability.UPDATE_AVAILABLE
                    android.util.Log.i("CheckUpdate", "checkAppUpdate: not available")
                    val callback = first as (Boolean) -> Unit
                    // Reports false whenever the availability is anything but 2.
                    callback(false)
                } else {
                    android.util.Log.i("CheckUpdate", "checkAppUpdate: Flexible")
                    // The flag is set before the flow is started, so it stays true even when
                    // starting fails.
                    UpdateChecker.flexibleUpdateStarted = true
                    val launcher = third as ActivityResultLauncher<IntentSenderRequest>
                    try {
                        val manager = UpdateChecker.appUpdateManager
                        manager.startUpdateFlowForResult(
                            info,
                            launcher,
                            AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                        )
                    } catch (e1: IntentSender.SendIntentException) {
                        e1.printStackTrace()
                        android.util.Log.e("APPUPDATE", "startUpdateFlow: $e1")
                    }

                    val callback = first as (Boolean) -> Unit
                    callback(true)

                }
                Unit
            }

            12 -> {
                // The position indexes both the player's media items and the list in third, so it
                // must be in range for each; player must already be set or the !! throws.
                val position = (argument as Number).toInt()
                val fragment = first as VideoPlayerFragment
                val player = fragment.player!!
                player.seekToDefaultPosition(position)
                Log.d("VIDEOPOS", "playVideo: $position")
                val titleView = second as TextView
                val list = third as ArrayList<FileModel>
                titleView.text = list[position].file.name
                fragment.currentFile = list[position].file
                Unit
            }

            13 -> {
                val connection = argument as HttpURLConnection
                // Builds Ktor response data from a finished connection: status, the request time
                // from third, headers, HTTP/1.1 and a body channel on the call context.
                val responseCode = connection.responseCode
                val responseMessage = connection.responseMessage
                // A null response message falls back to the standard description for the code
                // through fromValue.
                val statusCode = if (responseMessage != null) {
                    io.ktor.http.HttpStatusCode(responseCode, responseMessage)
                } else {
                    io.ktor.http.HttpStatusCode.fromValue(responseCode)
                }
                val callContext = first as CoroutineContext
                val requestData = second as io.ktor.client.request.HttpRequestData

                // Reading inputStream throws IOException for error statuses, and the error stream
                // is read instead; either stream is wrapped in an 8 KiB buffer unless it is
                // already buffered.
                val inputStream = try {
                    connection.inputStream?.let { if (it is BufferedInputStream) it else BufferedInputStream(it, 8 * 1024) }
                } catch (e: IOException) {
                    connection.errorStream?.let { if (it is BufferedInputStream) it else BufferedInputStream(it, 8 * 1024) }
                }

                // Stream the body into a channel that maps engine errors; without a body use the empty channel.
                val body: io.ktor.utils.io.ByteReadChannel = if (inputStream != null) {
                    val channel = inputStream.toByteReadChannel(callContext, io.ktor.util.cio.KtorDefaultPool)
                    @OptIn(io.ktor.util.InternalAPI::class)
                    val mapped = CoroutineScope(callContext).mapEngineExceptions(channel, requestData)
                    mapped
                } else {
                    io.ktor.utils.io.ByteReadChannel.Empty
                }

                // HttpURLConnection lists the status line under a null key; it becomes an empty
                // key and is dropped with any other blank key. The rest are lowercased in the root
                // locale, and keys that differ only in case collapse into one, the last one kept.
                val mutableHeadersMap = connection.headerFields.mapKeys { it.key?.lowercase(Locale.ROOT) ?: "" }
                    .filterKeys { !it.isBlank() }

                io.ktor.client.request.HttpResponseData(
                    statusCode,
                    third as io.ktor.util.date.GMTDate,
                    io.ktor.http.HeadersImpl(mutableHeadersMap),
                    io.ktor.http.HttpProtocolVersion.HTTP_1_1,
                    body,
                    callContext,
                )
            }

            14 -> {
                val throwable = argument as Throwable
                // Any throwable other than ShowError is wrapped as INTERNAL_ERROR, keeping only
                // its message.
                val error = if (throwable is ShowError) throwable else ShowError(app.ads5.ShowErrorType.INTERNAL_ERROR, throwable.message)
                val placement = first
                val showListener = second
                // The error event goes out with the placement and listener first; then the
                // callback in third is handed to a RewardFlowLambda launched on the main
                // dispatcher.
                storage.CacheStorage.send(showListener, common.ContextInfo.errorEvent(error), placement, 0, 4)
                CoroutineScope(Dispatchers.Main).launch(
                    block = app.ads5.RewardFlowLambda(third as app.ads5.ShowCallback, error, 8) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            15 -> {
                argument as SurfaceView
                val videoPlayer = first as sl.k0_2
                // Nothing happens while either b or c of the player holds true.
                if (!(videoPlayer.b.value as Boolean) && !(videoPlayer.c.value as Boolean)) {
                    val lastEvent = third as MutableState<Lifecycle.Event>
                    val event = second as Lifecycle.Event
                    // Only a change of event acts, so the same event repeated does not call i or j
                    // again; ON_PAUSE calls i and ON_RESUME calls j, and any other event is just
                    // stored.
                    if (lastEvent.value != event) {
                        lastEvent.value = event
                        if (event == Lifecycle.Event.ON_PAUSE) videoPlayer.i()
                        else if (event == Lifecycle.Event.ON_RESUME) videoPlayer.j()
                    }
                }
                Unit
            }

            19 -> {
                argument as DisposableEffectScope
                val owner = first as LifecycleOwner
                val lastEvent = second as MutableState<Any?>
                // Every lifecycle event replaces the state's value, and the value vl.g_2 builds
                // from the owner and observer is the effect result.
                val observer = androidx.lifecycle.LifecycleEventObserver { _, event -> lastEvent.value = event }
                owner.lifecycle.addObserver(observer)
                vl.g_2(owner, observer, 1)
            }

            else -> {
                // Works as kind 19, but with the owner in second and the state in third.
                argument as DisposableEffectScope
                val activity = first as ClaimRewardActivity
                val state = third as MutableState<*>
                val observer = androidx.lifecycle.LifecycleEventObserver { _, event -> (state as MutableState<Any?>).value = event }
                val owner = second as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                vl.g_2(owner, observer, 1)
            }
        }
    }
}
