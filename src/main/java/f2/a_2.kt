package f2

/** Links the vertical side [anchor] to [target] with [margin] ([goneMargin] when the target is gone). */
class a_2(
    val margin: Float,
    val goneMargin: Float,
    val kind: Int,
    val anchor: VerticalAnchor,
    val target: VerticalAnchor,
)
