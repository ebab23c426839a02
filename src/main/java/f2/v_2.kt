package f2

/** Links anchors to constraint states: [a] lists the side indices, [b] records a link. */
object v_2 {
    @JvmField val a: IntArray = intArrayOf(0)

    @JvmField val b: Linker = Linker()

    class Linker {
        /** Records on [anchor] that its side [side] follows [state]. */
        fun a(state: m1.r_2, side: Int, anchor: t_2) {
            anchor.links.add(state to side)
        }
    }
}
