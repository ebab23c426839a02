package eb

import java.nio.ByteBuffer

/** Byte-buffer helpers. */
object a_2 {
    /** Moves the buffer back to its start. */
    @JvmStatic
    fun c(buffer: ByteBuffer) {
        buffer.rewind()
    }
}
