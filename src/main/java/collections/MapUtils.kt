package collections

/** Map builders for the SDK's URL templates. */
object MapUtils {
    /** A map of the pairs in order; a later pair with the same key wins. */
    @JvmStatic
    fun <A, B> toMap(vararg pairs: Pair<A, B>): Map<A, B> = linkedMapOf(*pairs)
}
