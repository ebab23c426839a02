package app.compose.runtime

/** Callbacks a fragment pager runs around its lifecycle changes, and the runner of what they return. */
class ReorderOperations {
    @JvmField val operations = ArrayList<Any>()

    companion object {
        /** Runs each collected action in order. */
        @JvmStatic
        fun runOperations(actions: List<*>) {
            actions.forEach { (it as Runnable).run() }
        }
    }
}
