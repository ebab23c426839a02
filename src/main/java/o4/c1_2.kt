package o4

/** One child source of a list: its uid [b], its period ids [c] and its first window index [d]. */
class c1_2(@JvmField val b: Any?) {
    @JvmField
    val c: MutableList<Any?> = ArrayList()

    @JvmField
    var d: Int = 0
}
