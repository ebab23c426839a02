package app.files

/** One language of the language screen: flag, shown name, code and whether it is chosen. */
class LanguageItem(val iconRes: Int, val label: String, val code: String, var selected: Boolean) {
    /** The language code the app saves ("LANG_CODE"), e.g. "pt". */
    val name: String
        get() = code
}
