package i4

/** Reads bytes of [a] from position [b] up to limit [c]. */
class s_2(@JvmField var a: ByteArray, @JvmField var c: Int = a.size) {
    @JvmField
    var b: Int = 0

    /** Reads one unsigned byte. */
    fun u(): Int = a[b++].toInt() and 0xFF

    /** Skips [n] bytes. */
    fun G(n: Int) {
        b += n
    }

    /** Copies [len] bytes into [out] at [offset]. */
    fun d(out: ByteArray, offset: Int, len: Int) {
        System.arraycopy(a, b, out, offset, len)
        b += len
    }
}
