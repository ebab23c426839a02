package u4

/** Identifies a media period: [a] is the period uid, [d] the window sequence number. */
class z_2(@JvmField val a: Any?, @JvmField val d: Long) {
    /** The same id with another period uid. */
    fun b(periodUid: Any?): z_2 = if (periodUid == a) this else z_2(periodUid, d)
}
