package ad

/** Screen-wide ad state: whether a full-screen ad is showing now. */
object AdFlags {
    @JvmStatic
    var isAdShowing: Boolean = false
}
