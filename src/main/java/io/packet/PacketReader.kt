/*
 * Copies an exact byte count from a chunk's unread range into an array, then advances the read
 * position past those bytes.
 */
package io.packet

import io.chunk.PacketChunk
import java.io.EOFException

object PacketReader {
    @JvmStatic
    @Throws(EOFException::class)
    fun readFully(packet: PacketChunk, dst: ByteArray, offset: Int, length: Int) {
        val start = packet.readPosition
        if (packet.writePosition - start < length) {
            throw EOFException("Not enough bytes to read a byte array of size $length.")
        }
        val buffer = packet.memory
        // Writable heap arrays are copied directly; other buffers go through a duplicate, so the
        // shared buffer's own position stays unchanged.
        if (buffer.hasArray() && !buffer.isReadOnly) {
            val arr = buffer.array()
            System.arraycopy(arr, buffer.arrayOffset() + start, dst, offset, length)
        } else {
            buffer.duplicate().also { it.position(start) }.get(dst, offset, length)
        }
        packet.discardExact(length)
    }
}
