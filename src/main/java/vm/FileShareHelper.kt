package vm

/**
 * The index sequence 1..8 that app.ads5's defaults copy from: DefaultIndices takes its first value,
 * SequenceDefaults its first eight.
 */
object FileShareHelper {
    @JvmField
    val values: IntArray = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
}
