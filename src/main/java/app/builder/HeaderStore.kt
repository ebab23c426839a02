package app.builder

/** Request headers being built: each name keeps its values in the order added. */
class HeaderStore {
    private val values = LinkedHashMap<String, MutableList<String>>()

    fun appendAll(name: String, more: List<String>) {
        values.getOrPut(name) { ArrayList() }.addAll(more)
    }

    fun getAll(name: String): List<String> = values[name].orEmpty()

    fun names(): Set<String> = values.keys
}
