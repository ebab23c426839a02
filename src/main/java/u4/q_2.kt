package u4

/** Describes one load: the task id and when it started. */
class q_2(@JvmField val a: Long, @JvmField val b: Long)
