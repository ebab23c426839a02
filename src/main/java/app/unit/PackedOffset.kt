package app.unit

/** An x and y offset packed in one Long: x in the high 32 bits, y in the low 32. */
class PackedOffset(val packedValue: Long)
