package app.ads5

/** Values grouped by key; groups are kept in order of last use, so [r] takes from the least recently used group. */
class ua_2(@JvmField val kind: Int) {
    private val groups = LinkedHashMap<Any?, ArrayList<Any?>>(16, 0.75f, true)

    fun q(key: Any?, value: Any?) {
        groups.getOrPut(key) { ArrayList() }.add(value)
    }

    fun m(key: Any?): Any? {
        val list = groups[key] ?: return null
        return if (list.isEmpty()) null else list.removeAt(list.size - 1)
    }

    fun r(): Any? {
        for ((key, list) in groups) {
            if (list.isNotEmpty()) {
                val value = list.removeAt(list.size - 1)
                if (list.isEmpty()) groups.remove(key)
                return value
            }
        }
        return null
    }

    override fun toString(): String = groups.entries.joinToString(", ", "{ ", " }") { "${it.key}:${it.value.size}" }
}
