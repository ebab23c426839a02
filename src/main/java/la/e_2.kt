package la

import java.nio.ByteBuffer

/** Reads a fact (e.g. the orientation) from the header bytes of an image. */
interface e_2 {
    fun c(buffer: ByteBuffer, arrayPool: oa.h_2?): Int
}
