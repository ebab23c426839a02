package app.text

/** File-name helpers of the folder lock. */
object FileNames {
    /** [name] without its first [count] characters, e.g. ".Trip" -> "Trip" for 1. */
    @JvmStatic
    fun dropLeading(count: Int, name: String): String = name.drop(count)
}
