package pointer

import coords.CoordinateSpace
import events.PointerEventBatch
import layout.FilterList

/**
 * A node of a pointer hit path: its [children] are HitNodes. The root holds the paths of every
 * pointer down; an event goes down each path whose node was hit by one of its pointers.
 */
open class NodeParent {
    val children = FilterList()

    protected fun childNodes(): List<HitNode> = List(children.size) { children[it] as HitNode }

    /** Prepares the event for the children; true when any child takes part in it. */
    open fun buildCache(changes: Map<*, *>, coordinates: CoordinateSpace, event: PointerEventBatch, isInBounds: Boolean): Boolean {
        var any = false
        for (child in childNodes()) any = child.buildCache(changes, coordinates, event, isInBounds) || any
        return any
    }

    /** Gives the event to the children; true when any handled it. */
    open fun dispatchMainEventPass(changes: Map<*, *>, coordinates: CoordinateSpace, event: PointerEventBatch, isInBounds: Boolean): Boolean {
        var any = false
        for (child in childNodes()) any = child.dispatchMainEventPass(changes, coordinates, event, isInBounds) || any
        return any
    }

    /** Gives the event to the children for the final pass; true when any handled it. */
    open fun dispatchFinalEventPass(event: PointerEventBatch): Boolean {
        var any = false
        for (child in childNodes()) any = child.dispatchFinalEventPass(event) || any
        return any
    }
}
