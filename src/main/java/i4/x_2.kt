package i4

/** Shifts sample timestamps by [a] microseconds. */
class x_2(@JvmField var a: Long = 0L) {
    fun b(timeUs: Long): Long = timeUs + a
}
