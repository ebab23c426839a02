package k0

/** Holds the empty thread map [a]. */
object f_2 {
    @JvmField
    val a: e_2 = e_2(LongArray(0), arrayOf())
}
