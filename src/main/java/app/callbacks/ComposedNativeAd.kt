/*
 * Builds a composed modifier for a native ad. Inside one replaceable group it gets a ViewState
 * from stateFactory and remembers a MutableSource and a channel across recompositions. It hands
 * these, with the delayed action and a LifecycleEffect-backed source, to q_2.i and q_2.n through
 * ModifierProvider and ChannelListener. It returns a modifier from G0 keyed on adConfig, isPreload
 * and isVisible. That modifier's block is a ScopedCollectJob that reads the same channel.
 */
package app.callbacks

import app.compose.Alignment
import app.compose.runtime.MutableSource
import app.compose.runtime.UiComposer
import app.compose.runtime.UiComposerImpl
import app.compose.slots.ComposerSentinels
import app.compose.ui.EmptyModifier
import app.compose.ui.UiModifier
import app.input.FlowDispatcher
import app.input.FlowDispatchers
import app.interaction.DelayedAction
import app.marker.SlotMarker
import app.pointer.KeyedBlock
import app.runtime.ModifierProvider
import com.moloco.sdk.internal.publisher.nativead.q_2
import com.moloco.sdk.internal.publisher.t_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel

class ComposedNativeAd(
    val adConfig: AdConfig2,
    val sourceState: DelayedAction,
    val lazyProvider: RefreshHandler,
    val stateFactory: ViewStateFactory,
    val leadingSlot: Function3<*, *, *>,
    val trailingSlot: Function3<*, *, *>,
    val isPreload: Boolean,
    val isVisible: Boolean
) : Lambda<UiModifier>(3), Function3<UiModifier, UiComposer, Int, UiModifier> {
    val keySelector: Function1<*, *> = androidx.activity.n0_2.K

    public override fun invoke(composedModifier: UiModifier, composer: UiComposer, changed: Int): UiModifier {
        val composerImpl = composer as UiComposerImpl
        // Each startReplaceableGroup is paired with an end(false): each inner remember group right
        // after its value is read or created, and this outer group just before the return.
        composerImpl.startReplaceableGroup(-1487259950)
        val state: ViewState = stateFactory.invoke(composerImpl, 0) as ViewState
        // Values below are remembered across recompositions.
        composerImpl.startReplaceableGroup(-492369756)
        var rememberedState = composerImpl.rememberedValue()
        val empty: SlotMarker = ComposerSentinels.EMPTY
        // The sentinel comes back only when nothing has been stored yet. In that case a new value
        // is made and saved, so later passes reuse the same object.
        if (rememberedState === empty) {
            rememberedState = t_2.W0(null)
            composerImpl.updateRememberedValue(rememberedState)
        }
        composerImpl.end(false)
        val outputState: MutableSource = rememberedState as MutableSource
        val sourceState = this.sourceState
        q_2.i(sourceState, ModifierProvider(outputState, sourceState, 3), composerImpl)
        composerImpl.startReplaceableGroup(-492369756)
        var rememberedChannel = composerImpl.rememberedValue()
        if (rememberedChannel === empty) {
            // A capacity of Int.MAX_VALUE is Channel.UNLIMITED in kotlinx.coroutines, so sends
            // into this channel never suspend.
            rememberedChannel = Channel<Any>(Int.MAX_VALUE)
            composerImpl.updateRememberedValue(rememberedChannel)
        }
        composerImpl.end(false)
        @Suppress("UNCHECKED_CAST")
        val channel: Channel<Any> = rememberedChannel as Channel<Any>
        val outputProvider: MutableSource = t_2.e1(lazyProvider, composerImpl)
        val resolvedSource: MutableSource = t_2.e1(keySelector, composerImpl)
        // The LifecycleEffect source is handed to ChannelListener together with the same channel
        // and state.
        val restart: MutableSource = t_2.e1(LifecycleEffect(leadingSlot, trailingSlot, outputState, sourceState), composerImpl)
        q_2.n(state, ChannelListener(channel, state, restart), composerImpl)
        val modifier = EmptyModifier.INSTANCE
        // These are the same three values the collect job captures.
        val keys = arrayOf<Any?>(adConfig, isPreload, isVisible)
        // isPreload is passed as isEnabled, so with isPreload false the job returns at once;
        // isVisible becomes its restart flag.
        val collectJob = ScopedCollectJob(isPreload, resolvedSource, outputProvider, adConfig, channel, isVisible)
        val dispatcher: FlowDispatcher = FlowDispatchers.DEFAULT
        val result: UiModifier = com.bumptech.glide.c_2.G0(
            modifier,
            Alignment.DEFAULT,
            KeyedBlock(keys, collectJob)
        )
        composerImpl.end(false)
        return result
    }

}
