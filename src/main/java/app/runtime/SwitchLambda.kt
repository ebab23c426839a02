/*
 * Packs many unrelated no-argument actions into one function object, where [kind] picks the branch
 * and [source] and [target] are cast to whatever that branch expects, so a mismatched pairing
 * fails with a ClassCastException only when called. invoke is the entry point and hands off to
 * evaluate for boolean checks, message for log text, descriptor for serial descriptors,
 * runCallback for callbacks and listener removal, and runAction for side effects. Each helper
 * repeats the switch on kind, and its else branch relies on invoke having already narrowed the
 * kind.
 */
package app.runtime

import android.content.Context
import android.opengl.GLES20
import android.text.Layout
import android.text.TextPaint
import android.view.View
import androidx.appcompat.view.menu.f_2
import androidx.fragment.app.u1_2
import androidx.lifecycle.Lifecycle as r_2
import androidx.lifecycle.LifecycleObserver as w_2
import app.collections.CollectionUtils
import app.edit.EditRecord
import app.gl.TextureParams
import app.glutil.GlErrors
import app.graphics.DrawTarget
import app.http2.ErrorKind
import app.http2.Http2Link
import app.http2.SettingsBlock
import app.http2.StreamChannel
import app.lambdas.CodecLambda
import app.layout.DrawEntity
import app.layout.NodeLayer
import app.layout.PairComparator
import app.panel.PanelCloseTask
import app.panel.PanelFilter
import app.panel.PanelRegistry
import app.panel.PanelState
import app.panel.PanelValue
import app.platform.PlatformLog
import app.prefs.StoreSpec
import app.request.Requester
import app.serial.EnumCodec
import app.serial.EnumShape
import app.serialkind.DescriptorKinds
import app.sets.ItemSet
import app.state.ScopeRecord
import app.state.StateHolder
import app.state.StateLink
import app.state.StateOwner
import app.state.StateRecorder
import app.strings.StringChecks
import app.text.CharSequenceIterator
import app.util.Helpers
import com.bumptech.glide.c_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.moloco.sdk.internal.publisher.t_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.z_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.n_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.o_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.k_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.m_2
import io.tormera.sdk.open.claimReward.ClaimRewardActivity
import java.io.IOException
import java.text.BreakIterator
import java.util.PriorityQueue
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

/** Runs one of several no-argument callbacks, selected by [kind], on [source] and [target]. */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(val kind: Int, val source: Any?, val target: Any?) : () -> Any? {

    /**
     * Fixes kind 1, storing the state as source and the requester as target, which is the pairing
     * evaluate casts for kind 1.
     */
    constructor(requester: Requester, state: StateHolder) : this(1, state, requester)

    /**
     * Through invoke this sees kinds 16 to 20; kind 20 falls to else and passes target, cast to
     * String, to the function in source.
     */
    fun runCallback() {
        when (kind) {
            16 -> (source as (Any?) -> Any?)((target as d0_2).b)
            17 -> (source as (Any?) -> Any?)((target as z_2).b)
            18 -> (source as View).removeOnAttachStateChangeListener(target as f_2)
            19 -> (source as r_2).removeObserver(target as w_2)
            else -> (source as (Any?) -> Any?)(target as String)
        }
    }

    /**
     * Kind 24 keeps the codec's override descriptor when one is set; kind 25 hands source as the
     * name, the default kind, no type parameters and a kind-15 CodecLambda over target to c_2.B0.
     */
    fun descriptor(): SerialDescriptor = when (kind) {
        24 -> {
            val codec = source as EnumCodec
            var result = codec.overrideDescriptor as SerialDescriptor?
            if (result == null) {
                val values = codec.values as Array<Enum<*>>
                // For an enum with constants A, B and C this gives a shape of size 3 whose
                // elements are "A", "B" and "C" in declaration order, none of them optional.
                val shape = EnumShape(target as String, values.size)
                result = shape
                for (value in values) {
                    shape.addElement(value.name, false)
                }
            }
            result
        }
        else -> c_2.B0(
            source as String,
            DescriptorKinds.defaultKind,
            emptyArray<SerialDescriptor>(),
            CodecLambda(target as EnumCodec, 15),
        )
    }

    fun evaluate(): Boolean = when (kind) {
        // Short-circuits, so the target lambda runs only when the stored value is false.
        0 -> (source as StateHolder).value as Boolean || (target as () -> Any?)() as Boolean
        1 -> {
            (target as Requester).request()
            // The request is issued first, so the flag is read after it has been made.
            AdApiService.isFlagSet(source as StateHolder)
        }
        else -> {
            val panelState = source as PanelState
            // Returns true whether or not the controller confirms; when it does, the close runs
            // later in a coroutine launched on the target scope rather than here.
            if (panelState.controller.confirmChange(PanelValue.Closed) as Boolean) {
                (target as CoroutineScope).launch(block = PanelCloseTask(panelState))
            }
            true
        }
    }

    /**
     * For kind 14 with screen "home" the result is "screen = home, show fail: " followed by the
     * error's string form; kind 15 joins source, a colon and the target lambda's result.
     */
    fun message(): String = when (kind) {
        13 -> Helpers.join(
            "screen = ",
            source as String,
            ", start show adFormat: ",
            (target as IKSdkProdWidgetDetailDto).adFormat,
        )
        14 -> "screen = " + (source as String) + ", show fail: " + (target as IKAdError)
        else -> (source as String) + ":" + (target as () -> Any?)()
    }

    override fun invoke(): Any? = when (kind) {
        0, 1, 2 -> evaluate()
        // Builds a new PanelState from the initial value in source and the change predicate in
        // target.
        3 -> PanelState(source as PanelValue, target as (PanelValue) -> Boolean)
        9 -> {
            // Widest of the ten longest segments between line breaks.
            val text = source as CharSequence
            val paint = target as TextPaint
            val lineInstance = BreakIterator.getLineInstance(paint.textLocale)
            lineInstance.setText(CharSequenceIterator(text.length, text))
            // The first ten segments go in unconditionally; after that a new segment replaces the
            // head only when it has more characters than the head.
            val queue = PriorityQueue<Pair<Int, Int>>(10, PairComparator(1))
            var next = lineInstance.next()
            // Segments run between consecutive break positions, starting at 0: for "ab cd" the
            // breaks are 3 and 5, giving (0,3) for "ab " and (3,5) for "cd".
            var start = 0
            while (next != -1) {
                if (queue.size < 10) {
                    queue.add(Pair(start, next))
                } else {
                    val pair = queue.peek()
                    // Lengths are compared in characters, not pixels, so only the kept segments
                    // are measured below and a short but wide segment can be missed.
                    if (pair != null && pair.second - pair.first < next - start) {
                        queue.poll()
                        queue.add(Pair(start, next))
                    }
                }
                val following = lineInstance.next()
                start = next
                next = following
            }
            // With empty text the iterator returns -1 at once, the queue stays empty and the
            // result is 0.0f.
            var width = 0.0f
            for (pair in queue) {
                width = max(width, Layout.getDesiredWidth(text, pair.first, pair.second, paint))
            }
            width
        }
        12 -> {
            val context = source as Context
            val name = (target as StoreSpec).name
            // The file name is the store name plus ".preferences_pb", so a store named "settings"
            // gives "settings.preferences_pb".
            t_2.v0(context, name + ".preferences_pb")
        }
        13, 14, 15 -> message()
        16, 17, 18, 19, 20 -> {
            runCallback()
            // These kinds act only for their side effects, so invoke returns Unit for them.
            Unit
        }
        // A null resources object or null group list leaves every list empty, and the result is
        // still built.
        21 -> {
            // Collects the resources of entries whose label is null or blank.
            val resources = target as n_2?
            val collected = ArrayList<Any?>()
            val extraFirst = ArrayList<Any?>()
            val extraSecond = ArrayList<Any?>()
            val primaryGroups = ArrayList<Any?>()
            val secondaryGroups = ArrayList<Any?>()
            if (resources != null) {
                val groups = resources.c
                if (groups != null) {
                    for (group in groups) {
                        val primaryGroup = ArrayList<Any?>()
                        val secondaryGroup = ArrayList<Any?>()
                        // Entries whose label field d is null or blank are gathered first, then
                        // processed in their original order.
                        val matching = ArrayList<k_2>()
                        for (item in group as List<*>) {
                            val entry = item as k_2
                            val label = entry.d
                            if (label == null || StringChecks.isBlankText(label)) {
                                matching.add(entry)
                            }
                        }
                        for (entry in matching) {
                            val content = entry.e
                            // Content of type m_2 adds to the shared lists and to this group's
                            // primary list; l_2 adds only to the secondary list; any other content
                            // is skipped.
                            if (content is m_2) {
                                val details = content.a
                                CollectionUtils.addAllFrom(collected, details.d)
                                val extra = details.e
                                if (extra != null) {
                                    CollectionUtils.addAllFrom(extraFirst, extra.b)
                                    CollectionUtils.addAllFrom(extraSecond, extra.c)
                                }
                                CollectionUtils.addAllFrom(primaryGroup, details.f)
                                continue
                            }
                            if (content is l_2) {
                                CollectionUtils.addAllFrom(secondaryGroup, content.a)
                            }
                        }
                        // One primary and one secondary list is added per group even when empty,
                        // so both outer lists stay index-aligned with the groups.
                        primaryGroups.add(primaryGroup)
                        secondaryGroups.add(secondaryGroup)
                    }
                }
            }
            // The two extra lists are wrapped together with null as the first argument.
            o_2(collected, a_2(null, extraFirst, extraSecond), primaryGroups, secondaryGroups)
        }
        23 -> {
            val activity = source as ClaimRewardActivity
            // The target callback runs only when activity.f().g is true; otherwise the branch just
            // returns Unit.
            if (activity.f().g) {
                (target as () -> Any?)()
            }
            Unit
        }
        24, 25 -> descriptor()
        else -> {
            runAction()
            Unit
        }
    }

    /**
     * Through invoke this sees kinds 4 to 8, 10, 11, 22, 26 and any kind not named elsewhere,
     * which reaches the final else.
     */
    fun runAction() {
        when (kind) {
            4 -> {
                val owner = source
                u1_2.v(owner)
                val registry = target as PanelRegistry
                // Work happens only while the registry has a current value: matching entries are
                // removed, then the scope record behind the handle is invalidated through its
                // owner when both exist.
                if (null != registry.current) {
                    val entries = registry.entries
                    u1_2.v(owner)
                    CollectionUtils.removeMatching(entries, PanelFilter(1))
                    val handle = registry.handle
                    if (handle != null) {
                        val record = handle as ScopeRecord
                        val recordOwner = record.owner
                        if (recordOwner != null) {
                            recordOwner.invalidate(record, null)
                        }
                    }
                }
            }
            5 -> StateLink.update(source as StateLink, null, null)
            6 -> {
                val items = source as ItemSet
                val recorder = target as StateRecorder
                for (item in items) {
                    (recorder as StateOwner).record(item)
                }
            }
            7 -> {
                val layer = source as NodeLayer
                val canvas = target as DrawTarget
                // The first entity, when present, draws instead of the layer's own content.
                val entity = layer.entities[0] as DrawEntity?
                if (entity == null) {
                    layer.drawContent(canvas)
                } else {
                    entity.draw(canvas)
                }
            }
            8 -> {
                // Nothing to run for this kind.
            }
            10 -> {
                val state = source as StateHolder
                // Cycles an index through the array: with 3 items the value goes 0, 1, 2, 0; an
                // empty array makes the modulo throw ArithmeticException.
                state.value = ((state.value as Number).toInt() + 1) % (target as Array<*>).size
            }
            11 -> {
                val state = source as StateHolder
                // The flag is flipped before the record is marked dirty.
                state.value = !(state.value as Boolean)
                (target as EditRecord).dirty = true
            }
            22 -> {
                // Filtering is set first, then both wrap directions get the same wrapValue; the
                // error check comes only after all four calls.
                GLES20.glTexParameterf(36197, TextureParams.minFilter, TextureParams.minFilterValue)
                GLES20.glTexParameterf(36197, TextureParams.magFilter, TextureParams.magFilterValue)
                val wrapS = TextureParams.wrapS
                val wrapValue = TextureParams.wrapValue
                GLES20.glTexParameteri(36197, wrapS, wrapValue)
                GLES20.glTexParameteri(36197, TextureParams.wrapT, wrapValue)
                GlErrors.check("glTexParameter")
            }
            26 -> {
                val link = source as Http2Link
                // The settings are read from the ref's element when this runs, so the value
                // assigned most recently before the call is the one delivered.
                link.listener.onSettings(link, (target as Ref.ObjectRef<*>).element as SettingsBlock)
            }
            else -> try {
                (source as Http2Link).listener.onStream(target as StreamChannel)
            } catch (e: IOException) {
                // Only an IOException from the listener is caught: it is logged with the link's
                // name and the stream is closed with PROTOCOL_ERROR.
                val message = "Http2Connection.Listener failure for " + (source as Http2Link).name
                PlatformLog.log(4, message, e)
                val stream = target as StreamChannel
                try {
                    // An IOException from close is dropped, so the failure never leaves runAction.
                    stream.close(ErrorKind.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
        }
    }
}
