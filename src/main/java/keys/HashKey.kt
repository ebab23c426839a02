package keys

/** A 96-bit key kept as three 32-bit parts, high to low. */
class HashKey(val high: Long, val middle: Long, val low: Long)
