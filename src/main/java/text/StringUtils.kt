package text

/** Null-safe text checks the SDK and the app share: a null text counts as blank and empty. */
object StringUtils {
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    fun isBlankText(text: CharSequence?): Boolean = text.isNullOrBlank()

    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isEmptyText(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun startsWith(text: String?, prefix: String, ignoreCase: Boolean): Boolean =
        text?.startsWith(prefix, ignoreCase) == true

    fun endsWith(text: String?, suffix: String, ignoreCase: Boolean): Boolean =
        text?.endsWith(suffix, ignoreCase) == true

    fun containsText(text: CharSequence?, other: CharSequence, ignoreCase: Boolean = false): Boolean =
        text?.contains(other, ignoreCase) == true
}
