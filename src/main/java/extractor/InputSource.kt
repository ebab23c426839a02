package extractor

/** A media input read from a byte position; peeking reads ahead without moving [position]. */
interface InputSource {
    val position: Long

    /** The input's length in bytes, or -1 when unknown. */
    val length: Long

    fun peekFully(target: ByteArray, offset: Int, length: Int)
}
