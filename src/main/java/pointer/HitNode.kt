/*
 * Marks a node of a pointer hit path as hit when one of its pointers changed, then hands the event
 * to its filter in two passes. buildCache sets the mark and saves the coordinates. The main pass
 * calls the filter before the children, and the final pass after them, then clears the mark. So
 * buildCache must run before either dispatch.
 */
package pointer

import coords.CoordinateSpace
import events.PointerEventBatch

/** A hit path node for [filter]: the pointers that hit it and whether the current event does. */
class HitNode(val filter: InputFilter) : NodeParent() {
    var isHit: Boolean = false

    val pointerIds: MutableList<PointerId> = ArrayList()

    private var coordinates: CoordinateSpace? = null

    /** Takes part when one of its pointers changed. */
    override fun buildCache(changes: Map<*, *>, coordinates: CoordinateSpace, event: PointerEventBatch, isInBounds: Boolean): Boolean {
        isHit = pointerIds.any { changes.containsKey(it) }
        this.coordinates = coordinates
        // The children build their caches even when this node is already hit.
        val childrenTake = super.buildCache(changes, coordinates, event, isInBounds)
        return isHit || childrenTake
    }

    override fun dispatchMainEventPass(changes: Map<*, *>, coordinates: CoordinateSpace, event: PointerEventBatch, isInBounds: Boolean): Boolean {
        if (!isHit) return false
        filter.onPointerEvent(event, coordinates, false)
        super.dispatchMainEventPass(changes, coordinates, event, isInBounds)
        return true
    }

    override fun dispatchFinalEventPass(event: PointerEventBatch): Boolean {
        if (!isHit) return false
        super.dispatchFinalEventPass(event)
        // The final pass reuses the coordinates saved in buildCache.
        coordinates?.let { filter.onPointerEvent(event, it, true) }
        // Once cleared, this node dispatches nothing until the next buildCache.
        isHit = false
        return true
    }
}
