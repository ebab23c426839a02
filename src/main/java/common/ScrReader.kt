package common

import media.ByteReader

/** Reads the system clock reference of an MPEG program stream pack header. */
object ScrReader {
    private const val TIME_UNSET = -9223372036854775807L

    /**
     * Reads the 6 SCR bytes at the reader's position (just after the pack start code) and returns
     * the 33-bit SCR base (90 kHz units), or TIME_UNSET when there are too few bytes or the
     * marker bits are wrong. The reader is left after the 6 bytes.
     */
    @JvmStatic
    fun readScrValue(buffer: ByteReader): Long {
        val start = buffer.position
        if (buffer.limit - start < 6) return TIME_UNSET
        val b = IntArray(6) { buffer.readUnsignedByte() }
        // Layout: 01 scr[32..30] 1 scr[29..15] 1 scr[14..0] 1 ext[8..0] 1
        if (b[0] and 0xC4 != 0x44 || b[2] and 0x04 != 0x04 || b[4] and 0x04 != 0x04 || b[5] and 0x01 != 0x01) {
            return TIME_UNSET
        }
        return ((b[0].toLong() and 0x38) shl 27) or
            ((b[0].toLong() and 0x03) shl 28) or
            (b[1].toLong() shl 20) or
            ((b[2].toLong() and 0xF8) shl 12) or
            ((b[2].toLong() and 0x03) shl 13) or
            (b[3].toLong() shl 5) or
            (b[4].toLong() shr 3)
    }
}
