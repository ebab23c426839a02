package f2

/**
 * The constraints of one element [id] inside [c], its parent: start [d], top [e], end [f] and
 * bottom [g] sides, and the extra tasks [b] (such as bias, c_2).
 */
class d_2(val id: Any, @JvmField val c: e_2) {
    @JvmField val b: MutableList<Any> = ArrayList()
    @JvmField val d = HorizontalAnchor(this)
    @JvmField val e = VerticalAnchor(this)
    @JvmField val f = HorizontalAnchor(this)
    @JvmField val g = VerticalAnchor(this)
}
