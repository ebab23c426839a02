package specs

/** An int setting read from an attribute; [kind] says which setting it is. */
data class IntSpec(val value: Int, val kind: Int)
