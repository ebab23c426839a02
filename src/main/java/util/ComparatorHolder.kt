package util

import java.util.Collections

/** List helpers of the SDK's trackers and billing queries. */
object ComparatorHolder {
    @JvmStatic
    fun <T> singletonList(item: T): List<T> = Collections.singletonList(item)

    /** The key list that selects the one stored event with [id]. */
    @JvmStatic
    fun toKey(id: String): List<String> = Collections.singletonList(id)
}
