package nm

/** The program's short string checks. */
object g_2 {
    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun o2(text: CharSequence?): Boolean = text.isNullOrBlank()
}
