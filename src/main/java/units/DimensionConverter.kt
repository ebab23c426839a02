package units

import kotlin.math.roundToInt as round

/** Pixel sizes worked out as floats, rounded to whole pixels. */
object DimensionConverter {
    fun roundToInt(value: Float): Int = value.round()
}
