package f2

/** A horizontal side (start or end) of a layout reference; [a] links it to another horizontal side. */
class HorizontalAnchor(val owner: Any) {
    var target: HorizontalAnchor? = null
        private set
    var margin: Float = 0F
        private set
    var goneMargin: Float = 0F
        private set

    fun a(target: HorizontalAnchor, margin: Float, goneMargin: Float) {
        this.target = target
        this.margin = margin
        this.goneMargin = goneMargin
    }
}

/** A vertical side (top or bottom) of a layout reference; [a] holds its link tasks (a_2). */
class VerticalAnchor(val owner: Any) {
    @JvmField
    val a: MutableList<Any> = ArrayList()
}
