/*
 * Defines a packet that is marked as having no more chunks from construction, plus one shared
 * zero-length instance.
 */
package io.packet

import io.chunk.PacketChunk
import io.pool.BufferPool

class EmptyPacket(head: PacketChunk, remaining: Long, pool: BufferPool) : BasePacket(head, remaining, pool) {
    init {
        // The guard skips the write when the base class has already set the flag.
        if (!noMoreChunksAvailable) {
            noMoreChunksAvailable = true
        }
    }

    override fun toString(): String {
        return "ByteReadPacket[${hashCode()}]"
    }

    companion object {
        @JvmField
        val EMPTY: EmptyPacket = EmptyPacket(PacketChunk.EMPTY, 0L, PacketChunk.EMPTY_POOL)
    }
}
