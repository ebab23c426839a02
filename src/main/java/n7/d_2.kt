package n7

/** Identifies one generation of a work item: work spec id [a], generation [b]. */
data class d_2(@JvmField val a: String, @JvmField val b: Int)
