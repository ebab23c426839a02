package support

import java.io.IOException
import java.io.InputStream

/** Wraps a stream and keeps the first IOException its reads threw instead of throwing it. */
class ExceptionCatchingStream(private val source: InputStream) : InputStream() {
    var exception: IOException? = null
        private set

    override fun read(): Int = try {
        source.read()
    } catch (e: IOException) {
        exception = e
        -1
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = try {
        source.read(buffer, offset, length)
    } catch (e: IOException) {
        exception = e
        -1
    }

    override fun close() = source.close()
}
