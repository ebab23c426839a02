package app.snapshot

/**
 * The scopes one observer recorded per state value ([valueScopes]) and those invalidated by a
 * change ([invalidated]), waiting for the observer's onChanged.
 */
class ObservedScopeSet(val onChanged: (Any?) -> Unit) {
    val invalidated: MutableSet<Any?> = LinkedHashSet()
    val valueScopes: ValueScopes = ValueScopes()

    /** State values and the scopes that read each of them. */
    class ValueScopes {
        private val values = ArrayList<Any?>()
        private val scopes = ArrayList<MutableSet<Any?>>()

        fun indexOf(value: Any?): Int = values.indexOfFirst { it === value }

        fun scopesAt(index: Int): Set<Any?> = scopes[index]

        /** Records that [scope] read [value]. */
        fun record(value: Any?, scope: Any?) {
            var index = indexOf(value)
            if (index < 0) {
                values.add(value)
                scopes.add(LinkedHashSet())
                index = values.size - 1
            }
            scopes[index].add(scope)
        }
    }
}
