package f2

/** A reference to one laid-out element (or the parent): its top [c], end [d] and bottom [e] sides. */
open class e_2(val id: Any) {
    @JvmField val c = VerticalAnchor(this)
    @JvmField val d = HorizontalAnchor(this)
    @JvmField val e = VerticalAnchor(this)
}
