/*
 * Suspending job for an actor scope that does nothing when isEnabled is false. Otherwise it runs a
 * ScopedCollectBlock inside coroutineScope, so invoke returns only after every child coroutine the
 * block starts has completed.
 */
package app.callbacks

import app.compose.runtime.ChannelSource
import app.input.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

class ScopedCollectJob(
    val isEnabled: Boolean,
    val source: ChannelSource?,
    val target: ChannelSource?,
    val mapper: AdConfig2,
    val channel: Channel<Any>,
    val restart: Boolean
) : suspend (ActorScope<Any>) -> Unit {
    public override suspend fun invoke(scope: ActorScope<Any>) {
        if (!isEnabled) {
            return
        }
        coroutineScope(ScopedCollectBlock(scope, source, target, mapper, channel, restart))
    }

}
