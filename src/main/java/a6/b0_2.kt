package a6

import i4.s_2
import i4.x_2

/** Reads the payload of complete sections of one stream id. */
interface b0_2 {
    fun a(timestampAdjuster: x_2?, output: b5.p_2?, idGenerator: i0_2?)

    fun c(data: s_2)
}
