package decode

import java.io.BufferedInputStream
import java.io.InputStream

/** A buffered stream whose mark limit can be raised to its whole buffer. */
class MarkableStream(input: InputStream, size: Int = 65536) : BufferedInputStream(input, size) {
    var markLimit: Int
        get() = marklimit
        set(value) {
            marklimit = value
        }

    val buffer: ByteArray
        get() = buf
}
