package io.packet

import io.chunk.PacketChunk
import io.pool.BufferPool

/** A packet read from its [head] chunk on: [remaining] bytes, chunks from [pool]. */
open class BasePacket(
    @JvmField val head: PacketChunk,
    @JvmField val remaining: Long,
    @JvmField val pool: BufferPool,
) {
    /** No chunk will follow the ones already held. */
    @JvmField
    var noMoreChunksAvailable: Boolean = false
}
