package pointer

/** The id of one pointer (finger, mouse) for as long as it is down. */
data class PointerId(val value: Long)
