package a6

/** Hands out track ids: [a] is the next one. */
class i0_2(@JvmField var a: Int = 0) {
    fun b(): Int = a++
}
