package events

/** One pointer event: the changed pointers by PointerId. */
class PointerEventBatch(val changes: Map<*, *>)
