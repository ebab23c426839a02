package a6

import i4.s_2
import i4.x_2

/** Reads the program-map sections of stream [b] for [a]; [c] counts the sections read. */
class e0_2(@JvmField val a: f0_2, @JvmField val b: Int) : b0_2 {
    @JvmField
    var c: Int = 0

    override fun a(timestampAdjuster: x_2?, output: b5.p_2?, idGenerator: i0_2?) {}

    override fun c(data: s_2) {
        data.G(data.c - data.b)
        c++
    }
}
