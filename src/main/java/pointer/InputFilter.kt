package pointer

import coords.CoordinateSpace
import events.PointerEventBatch

/** A node's pointer input handler, given each event that hits it. */
interface InputFilter {
    /** Handles [event]; [finalPass] is true for the pass after every handler saw it. */
    fun onPointerEvent(event: PointerEventBatch, coordinates: CoordinateSpace, finalPass: Boolean)
}
