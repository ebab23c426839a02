package flags

import android.util.SparseBooleanArray

/** A set of event flags: [get] gives the flag at an index of the set. */
class EventFlags(val flags: SparseBooleanArray) {
    fun size(): Int = flags.size()

    fun get(index: Int): Int = flags.keyAt(index)

    fun contains(flag: Int): Boolean = flags.get(flag)
}
