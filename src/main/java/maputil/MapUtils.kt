package maputil

/** Map helpers of the ad SDK. */
object MapUtils {
    /** A new mutable map of [pairs] (later keys win), its values typed as the analytics payloads take them. */
    @JvmStatic
    fun <K> hashMapOf(pairs: Array<out Pair<K, Any?>>): HashMap<K, Any?> = kotlin.collections.hashMapOf(*pairs)
}
