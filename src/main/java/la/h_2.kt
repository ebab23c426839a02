package la

/** Asks one header parser for a value. */
interface h_2 {
    fun w(parser: e_2): Int
}
