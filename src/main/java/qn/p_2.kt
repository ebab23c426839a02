package qn

/** A one-way conversion of a value of type [A] into [B]. */
interface p_2<A, B> {
    fun convert(o: A): B
}
