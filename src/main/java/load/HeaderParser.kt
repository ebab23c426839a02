package load

import pool.BytePool
import java.io.InputStream

/** Parses an image header. */
interface HeaderParser {
    fun getOrientation(input: InputStream, pool: BytePool): Int
}
