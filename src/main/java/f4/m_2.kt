package f4

/** Reads bits of [b] from a bit position; [c] bytes of it are valid. */
class m_2(@JvmField var b: ByteArray, @JvmField var c: Int, @JvmField var d: Any?) {
    private var bitPos = 0

    /** Moves to bit [position]. */
    fun o(position: Int) {
        bitPos = position
    }

    /** Reads [n] bits, most significant first. */
    fun i(n: Int): Int {
        var v = 0
        repeat(n) {
            val bit = (b[bitPos ushr 3].toInt() ushr (7 - (bitPos and 7))) and 1
            v = (v shl 1) or bit
            bitPos++
        }
        return v
    }

    /** Skips [n] bits. */
    fun r(n: Int) {
        bitPos += n
    }
}
