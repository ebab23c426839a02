// Stands in for Moloco's native-ad source buffering helper (as the image decoder calls it).
package com.moloco.sdk.internal.publisher.nativead

import okio.BufferedSource
import okio.Source
import okio.buffer

/** Byte-source helpers of the image decoder. */
object SourceMetadata {
    /** [source] with a buffer in front, so it can be peeked and read as a stream. */
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
