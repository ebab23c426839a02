package oa

/** A pool of reusable arrays: [d] gives an array of the class with at least size elements. */
interface h_2 {
    fun d(arrayClass: Class<*>, size: Int): Any
}
