package loaders

/** Tells whether an ad is ready for [key]. */
fun interface IsAdAvailablePredicate {
    fun isAvailable(key: String): Boolean
}
