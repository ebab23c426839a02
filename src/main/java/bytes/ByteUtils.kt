package bytes

/** Byte-array helpers. */
object ByteUtils {
    /** Reads the big-endian int at [offset] of [data]. */
    @JvmStatic
    fun peekInt(data: ByteArray, offset: Int): Int =
        ((data[offset].toInt() and 0xFF) shl 24) or
            ((data[offset + 1].toInt() and 0xFF) shl 16) or
            ((data[offset + 2].toInt() and 0xFF) shl 8) or
            (data[offset + 3].toInt() and 0xFF)
}
