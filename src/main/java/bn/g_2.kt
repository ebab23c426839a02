package bn

/** The default instance [j] that MultiSourceAdapter pairs with a time unit. */
class g_2 {
    companion object {
        @JvmField
        val j = g_2()
    }
}
