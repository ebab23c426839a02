package a6

import i4.s_2

/** Passes each complete section of a stream to [a]. */
class c0_2(@JvmField val a: b0_2) {
    fun c(data: s_2) = a.c(data)
}
