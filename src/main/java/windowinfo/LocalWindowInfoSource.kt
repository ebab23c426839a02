package windowinfo

/** The window-info default: a window that has no focus yet. */
object LocalWindowInfoSource {
    @JvmField
    val initialValue: Boolean = false
}
