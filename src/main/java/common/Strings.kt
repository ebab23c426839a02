package common

/** String-building helpers. */
object Strings {
    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
