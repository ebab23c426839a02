package j1

/** A reference cell: [a] is the object it refers to now (null until set). */
class q0_2 {
    @JvmField
    var a: Any? = null
}
