package app.snapshot

import app.vector.GrowableVector

/**
 * Watches state changes for several observed scope sets ([scopeMaps], guarded by itself): a
 * change invalidates the scopes that read the changed values, and [onChangedExecutor] runs the
 * work that hands them to each set's onChanged.
 */
class StateChangeObserver(val onChangedExecutor: (() -> Unit) -> Unit) {
    val scopeMaps: GrowableVector = GrowableVector()

    /** Hands every invalidated scope to its set's onChanged, clearing the sets. */
    fun sendNotifications() {
        val pending = ArrayList<Pair<ObservedScopeSet, List<Any?>>>()
        synchronized(scopeMaps) {
            for (i in 0 until scopeMaps.size) {
                val set = scopeMaps[i] as ObservedScopeSet
                if (set.invalidated.isNotEmpty()) {
                    pending.add(set to set.invalidated.toList())
                    set.invalidated.clear()
                }
            }
        }
        for ((set, scopes) in pending) scopes.forEach { set.onChanged(it) }
    }
}
