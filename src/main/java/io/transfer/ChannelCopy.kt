/*
 * Copies at most limit bytes from source, cast to m_2, into channel and returns the count written.
 * A negative limit is rejected, and any Throwable that reader.m() returns is thrown both before
 * and after the copy.
 */
package io.transfer

import io.ktor.utils.io.m_2
import io.ktor.utils.io.n_2
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.SelectableChannel

public object ChannelCopy {
    public suspend fun copyTo(
        source: n_2,
        channel: FileChannel,
        limit: Long,
    ): Long {
        require(limit >= 0) { "Limit shouldn't be negative: $limit" }

        val target: Any = channel
        if (target is SelectableChannel && !target.isBlocking) throw IllegalArgumentException("Non-blocking channels are not supported")

        val reader = source as m_2
        if (reader.n()) {
            reader.m()?.let { throw it }
            return 0
        }

        var copied = 0L

        // A limit of 0 skips the loop and returns 0.
        while (copied < limit) {
            reader.p(0) { buffer: ByteBuffer ->
                val remaining = limit - copied
                // Example: limit 10, copied 6, buffer holding 8 bytes. remaining 4 is smaller, so
                // the limit is cut to position+4 and those 4 bytes are written. The old limit is
                // then restored and copied becomes 10, which ends the loop.
                if (remaining < buffer.remaining()) {
                    // Write only up to the limit, then restore the buffer's limit
                    val oldLimit = buffer.limit()
                    buffer.limit(buffer.position() + remaining.toInt())
                    while (buffer.hasRemaining()) { channel.write(buffer) }
                    buffer.limit(oldLimit)
                    copied += remaining
                } else {
                    var written = 0L
                    while (buffer.hasRemaining()) { written += channel.write(buffer) }
                    copied += written
                }
            }
            if (reader.n()) break
        }

        reader.m()?.let { throw it }

        return copied
    }
}
