package f2

/** An anchor of a laid-out element; [links] keeps each state and side it was linked to (see [v_2]). */
class t_2 {
    @JvmField val links: MutableList<Pair<m1.r_2, Int>> = ArrayList()
}
