/*
 * Packs four unrelated one-argument callbacks into one function object, chosen by kind, with the
 * four untyped slots cast differently in each branch. Kind 0 brings an ad format's state in line
 * with a host's current value and stops the host when the value changed. Kind 1 checks that a
 * provided value can be saved, then registers its provider in a registry and returns a disposable.
 * Kind 2 adds request headers. Any other kind measures the laid-out bounds, works out how far
 * screen cutouts overlap them, and reports per-edge padding to a callback.
 */
package app.animation

import android.content.Context
import android.graphics.Rect
import app.ads5.CutoutOverlapCheck
import app.ads5.DeviceInfo2
import app.ads5.FullscreenController
import app.ads5.SequenceDefaults
import app.compose.runtime.ChannelSource
import app.compose.runtime.MenuSelectAllListener
import app.compose.runtime.NeverEqualPolicy
import app.compose.runtime.StringKey
import app.compose.runtime.StructuralEqualityPolicy
import com.moloco.sdk.publisher.MediationInfo
import display.ContextInfo
import geometry.EmptyState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.LayoutCoordinates
import layout.Placeable
import metrics.CacheStorage
import navutil.NavHelper
import node.Metadata2
import placement.FileShareHelper
import saveable.SaveableDisposable
import saveable.SaveableRegistry
import saveable.SaveableValueProvider
import unit.Input
import url.HeaderBuilder

class MultiBranchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Puts controller, context, function and rect into the first to fourth slots with kind 3, the
     * order the else branch casts them in.
     */
    constructor(function: (Any?) -> Any?, controller: FullscreenController, context: Context, rect: Rect) : this(controller, context, function, rect, 3)


    /**
     * Each branch casts the argument and slots without checks, so a wrong slot type throws
     * ClassCastException; kind 1 returns a SaveableDisposable, every other branch returns Unit.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val host = value as AdHost
                val adFormat = first as AdFormat
                val callback = third as ((Any?) -> Any?)?
                NavHelper.updateState(host, adFormat.internalState)
                val currentValue = host.currentValue
                // The adjusted value is compared with the host's current value, and the states are
                // written and the host stopped only when the two differ.
                val adjusted = AdFormat.vastAdViewModel(adFormat, currentValue.value)
                if (adjusted != currentValue.value) {
                    adFormat.internalState.valueState.value = adjusted
                    (second as InterAdLayoutCoroutine).valueState.value = adjusted
                    callback?.invoke(adFormat)
                    host.runningState.value = false
                    host.onStop.invoke()
                    (fourth as Ref.BooleanRef).element = true
                }else {
                    // The callback runs on both paths, but without a change the host keeps
                    // running.
                    callback?.invoke(adFormat)
                }
                Unit
            }

            1 -> {
                val thirdState = third as ChannelSource
                val fourthState = fourth as ChannelSource
                val registry = first as SaveableRegistry
                val provider = SaveableValueProvider(thirdState, fourthState, registry)
                // The provider is invoked once up front, so its current value can be checked
                // before registration.
                val providedValue = provider.invoke()
                // A null value passes; the message block runs only when the check fails, and
                // require then throws IllegalArgumentException with that text.
                require(providedValue == null || registry.canBeSaved(providedValue)) {
                    if (providedValue is StringKey) {
                        val mutableState = providedValue
                        val neverEqual = NeverEqualPolicy
                        val policy = mutableState.policy
                        // Only the three listed policies get the Bundle-types message; any other
                        // policy on a StringKey gets the custom-Saver message.
                        if (policy == neverEqual || policy == StructuralEqualityPolicy || policy == MenuSelectAllListener) {
                            "MutableState containing ${mutableState.value} cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()."
                        }else {
                            "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                        }
                    }else {
                        "$providedValue cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
                    }
                }
                // The registry key is the second slot, and the entry returned by register is
                // wrapped so the caller can dispose of it.
                val entry = registry.register(second as String, provider)
                SaveableDisposable(entry)
            }

            2 -> {
                val headers = value as HeaderBuilder
                // The builder and fields from the first three slots are handed to d_2.s before the
                // bundle header is appended.
                com.bumptech.glide.d_2.s(
                    headers,
                    (first as com.moloco.sdk.internal.services.init.d_2).d,
                    (second as com.moloco.sdk.internal.services.t_2).f,
                    third as MediationInfo
                )
                headers.append("X-Moloco-App-Bundle", (fourth as com.moloco.sdk.internal.services.l_2).a)
                Unit
            }

            else -> {
                val coordinates = value as LayoutCoordinates
                // Left and originX are the same expression, as are top and originY, so the rect's
                // origin is the layout position.
                val rectLeft = EmptyState.x(com.moloco.sdk.internal.publisher.t_2.b1(coordinates)).toInt()
                val rectTop = EmptyState.y(com.moloco.sdk.internal.publisher.t_2.b1(coordinates)).toInt()
                val originX = EmptyState.x(com.moloco.sdk.internal.publisher.t_2.b1(coordinates)).toInt()
                val placeable: Placeable = coordinates as Metadata2
                // The width sits in the upper 32 bits of the packed size. For example, a width of
                // 200 at x 40 gives right 240.
                val rectRight = (placeable.size shr 32).toInt() + originX
                val originY = EmptyState.y(com.moloco.sdk.internal.publisher.t_2.b1(coordinates)).toInt()
                val rectBottom = Input.height(placeable.size) + originY
                val bounds = Rect(rectLeft, rectTop, rectRight, rectBottom)
                val onPadding = third as ((Any?) -> Any?)
                val controller = first as FullscreenController
                val context = second as Context
                val defaultPadding = fourth as Rect
                // Extra padding is kept in the units CacheStorage.toPx returns. The shifted rect
                // starts as the bounds, and each overlapping cutout insets it, so later cutouts
                // are tested against the already inset rect.
                val extraPadding = Rect()
                val overlapCheck = CutoutOverlapCheck(controller, 0)
                val alternateCheck = CutoutOverlapCheck(controller, 1)
                val shifted = Rect(bounds)
                val manufacturer = DeviceInfo2.manufacturer
                val screenSize = ContextInfo.screenSize(context)
                val pendingSubscribers = controller.pendingSubscribers as List<Rect>
                for (cutout in pendingSubscribers) {
                    // A cutout counts if either check, mode 1 or mode 0, reports an overlap with
                    // the current shifted rect.
                    if ((alternateCheck.invoke(cutout, shifted) as Boolean) || (overlapCheck.invoke(cutout, shifted) as Boolean)) {
                        val screenWidth = (screenSize.first as Number).toInt()
                        val screenHeight = (screenSize.second as Number).toInt()
                        // Place the cutout in a 3x3 grid of the screen: column and row are 1..3
                        val leftThird = screenWidth / 3
                        val rightThird = (screenWidth * 2) / 3
                        val left = cutout.left
                        val column = if (left < leftThird && cutout.right < leftThird) {
                            1
                        }else if (left > rightThird && cutout.right > rightThird) {
                            3
                        }else {
                            2
                        }
                        val topThird = screenHeight / 3
                        val bottomThird = (screenHeight * 2) / 3
                        val top = cutout.top
                        val row = if (top < topThird && cutout.bottom < topThird) {
                            1
                        }else if (top > bottomThird && cutout.bottom > bottomThird) {
                            3
                        }else {
                            2
                        }
                        // The eight known positions are copied before the search, so the shared
                        // array is only read.
                        val codes = IntArray(8)
                        System.arraycopy(FileShareHelper.positions, 0, codes, 0, 8)
                        // Find the first known position whose column and row match the cutout's; 0 if none does
                        var index = 0
                        var position = 0
                        while (true) {
                            if (index >= 8) {
                                position = 0
                                break
                            }
                            position = codes[index]
                            index++
                            val positionColumn =
                                when (position) {
                                    1 -> 1
                                    2 -> 2
                                    3 -> 3
                                    4 -> 1
                                    5 -> 3
                                    6 -> 1
                                    7 -> 2
                                    8 -> 3
                                    else -> throw NullPointerException()
                                }
                            var found = 0
                            if (positionColumn == column) {
                                val positionRow =
                                    when (position) {
                                        1, 2, 3 -> 1
                                        4, 5 -> 2
                                        6, 7, 8 -> 3
                                        else -> throw NullPointerException()
                                    }
                                if (positionRow == row) {
                                    found = 1
                                }
                            }
                            if (found != 0) {
                                break
                            }
                        }
                        // The matched position, from 1 to 8, indexes SequenceDefaults.sequence at
                        // position minus one. No match gives -1, which hits no branch below, so
                        // that cutout adds no padding.
                        val side: Int =
                            if (position == 0) {
                                -1
                            }else {
                                val mapping = SequenceDefaults.sequence
                                position--
                                mapping[position]
                            }
                        // Sides 1, 4 and 6 pad the left edge, 2 the top, 3, 5 and 8 the right, and
                        // 7 the bottom. Each uses the gap between the cutout's facing edge and the
                        // shifted edge. For example, cutout right 120 and shifted left 40 give 80,
                        // added to the converted default.
                        when (side) {
                            1 -> {
                                val distance = Math.abs(cutout.right - shifted.left)
                                extraPadding.left = CacheStorage.toPx(defaultPadding.left) + distance
                            }

                            2 -> {
                                val distance = Math.abs(cutout.bottom - shifted.top)
                                extraPadding.top = CacheStorage.toPx(defaultPadding.top) + distance
                            }

                            3 -> {
                                val distance = Math.abs(cutout.left - shifted.right)
                                extraPadding.right = CacheStorage.toPx(defaultPadding.right) + distance
                            }

                            4 -> {
                                val distance = Math.abs(cutout.right - shifted.left)
                                extraPadding.left = CacheStorage.toPx(defaultPadding.left) + distance
                            }

                            5 -> {
                                val distance = Math.abs(cutout.left - shifted.right)
                                extraPadding.right = CacheStorage.toPx(defaultPadding.right) + distance
                            }

                            6 -> {
                                val distance = Math.abs(cutout.right - shifted.left)
                                extraPadding.left = CacheStorage.toPx(defaultPadding.left) + distance
                            }

                            7 -> {
                                val distance = Math.abs(cutout.top - shifted.bottom)
                                extraPadding.bottom = CacheStorage.toPx(defaultPadding.bottom) + distance
                            }

                            8 -> {
                                val distance = Math.abs(cutout.left - shifted.right)
                                extraPadding.right = CacheStorage.toPx(defaultPadding.right) + distance
                            }
                        }
                        // Each edge is rebuilt from the original bounds, and extra padding per
                        // edge is assigned rather than summed, so a later cutout on the same edge
                        // replaces an earlier one's inset.
                        shifted.left = bounds.left + extraPadding.left
                        shifted.top = bounds.top + extraPadding.top
                        shifted.right = bounds.right - extraPadding.right
                        shifted.bottom = bounds.bottom - extraPadding.bottom
                    }
                }
                // Each reported edge is CacheStorage.toDp of its extra padding plus that edge's
                // default value, and all four go to the callback as one new Rect.
                val left = defaultPadding.left
                val paddingLeft = CacheStorage.toDp(extraPadding.left) + left
                val top = defaultPadding.top
                val paddingTop = CacheStorage.toDp(extraPadding.top) + top
                val right = defaultPadding.right
                val paddingRight = CacheStorage.toDp(extraPadding.right) + right
                val bottom = defaultPadding.bottom
                val paddingBottom = CacheStorage.toDp(extraPadding.bottom) + bottom
                onPadding.invoke(Rect(paddingLeft, paddingTop, paddingRight, paddingBottom))
                Unit
            }
        }
}
