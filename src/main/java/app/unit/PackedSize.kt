package app.unit

/** A width and height packed in one Long: width in the high 32 bits, height in the low 32. */
class PackedSize(val packedValue: Long)
