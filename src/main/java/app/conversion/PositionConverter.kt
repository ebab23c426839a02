package app.conversion

import androidx.compose.ui.geometry.Offset

/** Unpacks a packed point (x float bits high, y low) into an Offset. */
object PositionConverter {
    fun toPosition(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
}
