package io.chunk

import io.pool.BufferPool
import java.io.EOFException
import java.nio.ByteBuffer

/**
 * One chunk of a packet: its bytes ([memory]), read so far up to [readPosition] and written up to
 * [writePosition].
 */
class PacketChunk(@JvmField val memory: ByteBuffer) {
    @JvmField
    var readPosition: Int = 0

    @JvmField
    var writePosition: Int = memory.limit()

    /** Skips [count] unread bytes; fails when fewer are left. */
    fun discardExact(count: Int) {
        if (writePosition - readPosition < count) {
            throw EOFException("Unable to discard $count bytes: only ${writePosition - readPosition} available.")
        }
        readPosition += count
    }

    companion object {
        /** The chunk with no bytes. */
        @JvmField
        val EMPTY: PacketChunk = PacketChunk(ByteBuffer.allocate(0))

        /** The pool of [EMPTY]: it holds nothing. */
        @JvmField
        val EMPTY_POOL: BufferPool = object : BufferPool {}
    }
}
