package app.geometry

/** A point packed in one Long: x's float bits high, y's low. */
@JvmInline
value class PackedPoint(val packedValue: Long)
