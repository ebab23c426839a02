package a6

import android.util.SparseArray

/** A transport-stream reader: [e] holds the section reader of each stream id, [k] counts the added ones. */
class f0_2 {
    @JvmField
    val e: SparseArray<Any?> = SparseArray()

    @JvmField
    var k: Int = 0
}
