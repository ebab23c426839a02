package decode

/** How a decoded picture must be turned: mirrored or not, and by how many degrees. */
class Orientation(val flip: Boolean, val rotation: Int) {
    companion object {
        @JvmField
        val DEFAULT = Orientation(false, 0)
    }
}
