package app.coroutine

import decode.DecodeRequest
import request.ScaleMode

/** Target side in pixels; an unspecified side counts as no limit for Fit and none for Fill. */
object SizeCalculator {
    @JvmStatic
    fun calculate(dimension: Int, scaleMode: ScaleMode): Int = when {
        dimension != DecodeRequest.TargetSize.UNSPECIFIED -> dimension
        scaleMode == ScaleMode.Fit -> Int.MAX_VALUE
        else -> Int.MIN_VALUE
    }
}
