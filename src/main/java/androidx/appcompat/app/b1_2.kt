package androidx.appcompat.app

/**
 * What a timestamp search in a media stream found: [type] 0 the target's byte offset, -1 the
 * first timestamp past the target, -2 the last timestamp before it, -3 no timestamp at all;
 * [timestamp] is the timestamp seen (unset for 0 and -3) and [offset] the byte offset.
 */
class b1_2(@JvmField val type: Int, @JvmField val timestamp: Long, @JvmField val offset: Long) {
    companion object {
        private const val TIME_UNSET = -9223372036854775807L

        /** No timestamp was found in the searched range. */
        @JvmField
        val e = b1_2(-3, TIME_UNSET, -1L)

        /** The target was found at byte [offset]. */
        @JvmStatic
        fun b(offset: Long) = b1_2(0, TIME_UNSET, offset)
    }
}
