package u4

/** Describes the data of one load: its kind and track type. */
class v_2(@JvmField val a: Int, @JvmField val b: Int)
