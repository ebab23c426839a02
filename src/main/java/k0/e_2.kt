package k0

/** An immutable map from thread id ([d]) to value ([c]); [b] returns a copy with one more entry. */
class e_2(@JvmField val d: LongArray, @JvmField val c: Array<Any?>) {
    /** Index of thread [tid], or -1. */
    fun a(tid: Long): Int = d.indexOf(tid)

    fun b(tid: Long, value: Any?): e_2 = e_2(d + tid, c + value)
}
