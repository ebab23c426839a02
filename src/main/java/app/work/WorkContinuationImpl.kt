/*
 * Holds a list of work requests and their ids as strings, filled in request order into both ids
 * and allIds. A static check reports whether an already-visited id repeats among a continuation's
 * prerequisite ids.
 */
package app.work

import androidx.work.Logger
import androidx.work.WorkRequest
import app.bridge.AdapterHolder
import app.util.ComparatorHolder

class WorkContinuationImpl(
    val workManagerImpl: AdapterLoader,
    val work: List<WorkRequest>
) : ComparatorHolder() {
    var enqueued: Boolean = false
    var resultFuture: AdapterHolder? = null
    val ids: ArrayList<String> = ArrayList(work.size)
    val allIds: ArrayList<String> = ArrayList<String>()

    init {
        val size = work.size
        for (i in 0 until size) {
            val id = work[i].id.toString()
            this.ids.add(id)
            this.allIds.add(id)
        }
    }

    companion object {
        val TAG: String = Logger.tagWithPrefix("WorkContinuationImpl")

        /**
         * Adds this continuation's ids to visitedIds and returns true at the first visited id
         * found in createIdSet's set, leaving the added ids in place. On false it removes them
         * again, which also drops any of them that were present beforehand.
         */
        fun hasCycles(workContinuation: WorkContinuationImpl, visitedIds: HashSet<String>): Boolean {
            visitedIds.addAll(workContinuation.ids)
            val prerequisiteIds = createIdSet(workContinuation)
            for (id in visitedIds) {
                if (prerequisiteIds.contains(id)) {
                    return true
                }
            }

            visitedIds.removeAll(workContinuation.ids)
            return false
        }

        fun createIdSet(workContinuation: WorkContinuationImpl): HashSet<String> {
            val ids = java.util.HashSet<String>()
            return ids
        }
    }
}
