package maps

/** An insertion-ordered map of any keys to any values. */
class IndexedMap : LinkedHashMap<Any?, Any?>()
