/*
 * Runs a batch of recorded changes against an Applier, as a three-argument function that forwards
 * to applyChanges. kind picks the mode: 1 inserts each item at the counter's value plus its index,
 * and any other kind invokes each entry as a change function. The counter is read when the changes
 * are applied, not when this object is built.
 */
package app.compose.runtime

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

class ChangeApplier(
    val counter: Ref.IntRef,
    changes: ArrayList<Any?>,
    val kind: Int
) : Function3<Applier, SlotWriter, RememberManager, Unit> {

    val changes: List<Any?> = changes

    fun applyChanges(
        applier: Applier,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        var i = 0
        when (kind) {
            0 -> {
                val net = counter.element
                // A positive counter wraps the applier in OffsetApplier with that offset; zero or
                // less passes the applier through unchanged.
                val target = if (net > 0) {
                    OffsetApplier(applier, net)
                } else {
                    applier
                }
                val n = changes.size
                while (i < n) {
                    val c = changes[i] as Function3<Applier, SlotWriter, RememberManager, Unit>
                    c.invoke(target, slots, rememberManager)
                    i += 1
                }
            }

            1 -> {
                val net = counter.element
                val n = changes.size
                while (i < n) {
                    val item = changes[i]
                    // Example: a counter of 3 with two items inserts them at 3 and 4, each
                    // followed by onInserted.
                    val index = net + i
                    applier.insertAt(index, item)
                    applier.onInserted(index, item)
                    i += 1
                }
            }

            else -> {
                val net = counter.element
                val target = if (net > 0) {
                    OffsetApplier(applier, net)
                } else {
                    applier
                }
                val n = changes.size
                while (i < n) {
                    val c = changes[i] as Function3<Applier, SlotWriter, RememberManager, Unit>
                    c.invoke(target, slots, rememberManager)
                    i += 1
                }
            }
        }
    }

    override fun invoke(
        p1: Applier,
        p2: SlotWriter,
        p3: RememberManager
    ) {
        applyChanges(p1, p2, p3)
    }

}
