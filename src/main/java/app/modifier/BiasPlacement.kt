package app.modifier

import app.unit.DirectionMode
import kotlin.math.roundToInt

/**
 * Places a box inside a space by bias: -1 is the start/top edge, 0 the centre, 1 the end/bottom.
 * Sizes and offsets are packed Longs (first value in the high 32 bits, second in the low 32).
 */
class BiasPlacement(val horizontalBias: Float, val verticalBias: Float) {

    /** The packed offset of a box of packed [size] inside packed [space]. */
    fun align(size: Long, space: Long, layoutDirection: DirectionMode): Long {
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()) / 2f
        val centerY = (space.toInt() - size.toInt()) / 2f
        val bias = if (layoutDirection == DirectionMode.Ltr) horizontalBias else -horizontalBias
        val x = (centerX * (1 + bias)).roundToInt()
        val y = (centerY * (1 + verticalBias)).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
