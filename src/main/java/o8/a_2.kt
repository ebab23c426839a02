package o8

/** Hands out bitmap-pool keys, reusing those given back with [g]. */
class a_2(@JvmField val a: Int) {
    private val free = ArrayDeque<oa.b_2>()

    fun f(): Any = free.removeFirstOrNull() ?: oa.b_2()

    fun g(key: oa.b_2) {
        if (free.size < 20) free.addLast(key)
    }
}
