/*
 * Connects an actor scope to a NativeAdBinder. collect wraps the host in a ChannelState and builds
 * a binder from that state, the content slot, the calling coroutine scope and the three callbacks.
 * It then passes host and binder to q_2.U.
 */
package app.callbacks

import app.input.ActorScope
import com.moloco.sdk.internal.publisher.nativead.q_2
import kotlinx.coroutines.CoroutineScope

class NativeAdCollector(
    val host: ActorScope<Any>,
    val onStart: Function1<*, *>,
    val onUpdate: Function1<*, *>,
    val onEnd: Function1<*, *>,
    val content: Function3<*, *, *>
) {
    public suspend fun CoroutineScope.collect() {
        val channelState: ChannelState = ChannelState(host)
        val adBinder: NativeAdBinder = NativeAdBinder(
            state = channelState,
            content = content,
            coroutineScope = this,
            onStart = onStart,
            onUpdate = onUpdate,
            onEnd = onEnd
        )
        q_2.U(host, adBinder)
    }

}
