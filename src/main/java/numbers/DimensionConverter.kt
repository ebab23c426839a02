package numbers

import kotlin.math.roundToInt

/** Pixel arithmetic of the decoder. */
object DimensionConverter {
    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()
}
