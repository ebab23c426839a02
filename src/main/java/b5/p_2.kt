package b5

/** Receives the tracks an extractor finds: [a] keeps their ids. */
class p_2 {
    @JvmField
    val a: MutableList<Int> = ArrayList()
}
