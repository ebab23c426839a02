package f2

/** Sets the [bias] of [scope] between its linked sides; [kind] 1 is the vertical one. */
class c_2(val scope: d_2, val bias: Float, val kind: Int)
