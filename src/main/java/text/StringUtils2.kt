/*
 * Static wrappers over Kotlin's text functions; trim, trimText and normalize all return the same
 * result, the text with leading and trailing whitespace removed.
 */
package text

/** Trimming and splitting of the SDK's configuration texts. */
object StringUtils2 {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun trimText(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun normalize(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /**
     * An empty text yields a sequence of one empty string, not an empty sequence.
     */
    @JvmStatic
    fun splitToSequence(text: CharSequence, delimiter: String): Sequence<String> = text.splitToSequence(delimiter)
}
