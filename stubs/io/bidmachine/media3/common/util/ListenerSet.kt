// Stand-in for BidMachine's media3 copy (io.bidmachine.media3.common.util.ListenerSet): only its two event interfaces.
package io.bidmachine.media3.common.util

import io.bidmachine.media3.common.FlagSet

class ListenerSet {
    fun interface Event<T> {
        fun invoke(listener: T)
    }

    fun interface IterationFinishedEvent<T> {
        fun invoke(listener: T, flags: FlagSet)
    }
}
