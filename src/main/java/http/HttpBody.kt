package http

import java.io.Reader

/** A response body read as characters. */
interface HttpBody {
    fun charStream(): Reader

    fun close()
}
