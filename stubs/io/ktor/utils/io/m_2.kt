// Stand-in for ktor internals that Moloco's copy carries (io.ktor.utils.io.m_2, n_2): an in-memory byte channel.
package io.ktor.utils.io

import java.nio.ByteBuffer
import kotlinx.coroutines.channels.Channel

/** A channel bytes are read from. */
interface n_2 {
    /** Closed and drained. */
    fun n(): Boolean

    /** Why it was closed, if with an error. */
    fun m(): Throwable?
}

/** A byte channel: writers add buffers, readers take them in order until it is closed. */
class m_2(val autoFlush: Boolean) : n_2 {
    private val buffers = Channel<ByteBuffer>(Channel.UNLIMITED)
    private var current: ByteBuffer? = null
    @Volatile
    private var cause: Throwable? = null
    @Volatile
    private var closed = false
    @Volatile
    private var drained = false

    fun j(bytes: ByteArray): Boolean = !closed && buffers.trySend(ByteBuffer.wrap(bytes.copyOf())).isSuccess

    fun close(cause: Throwable?): Boolean {
        if (closed) return false
        this.cause = cause
        closed = true
        buffers.close()
        return true
    }

    override fun n(): Boolean = drained

    override fun m(): Throwable? = cause

    /** Hands the block the next bytes, waiting for them; at the end it marks the channel drained. */
    suspend fun p(min: Int, block: (ByteBuffer) -> Unit) {
        val buffer = current?.takeIf { it.hasRemaining() } ?: buffers.receiveCatching().getOrNull()
        if (buffer == null) {
            drained = true
            return
        }
        block(buffer)
        current = buffer
    }
}
