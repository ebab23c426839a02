package core

/** Two values; equal to another pair with equal slots. */
open class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?) {
    override fun equals(other: Any?): Boolean =
        other is ValuePair && other.first == first && other.second == second

    override fun hashCode(): Int = (first?.hashCode() ?: 0) xor (second?.hashCode() ?: 0)
}
