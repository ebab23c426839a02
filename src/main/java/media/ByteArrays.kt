package media

/** Shared byte arrays. */
object ByteArrays {
    @JvmField
    val EMPTY = ByteArray(0)
}
