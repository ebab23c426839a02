package decode

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * Reads through [delegate] but keeps a read failure in [exception] and reports end of data
 * instead, because BitmapFactory turns stream errors into a silent null.
 */
class ErrorCapturingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        -1L
    }
}
