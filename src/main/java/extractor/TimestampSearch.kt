package extractor

import androidx.appcompat.app.b1_2

/** Searches a media input for the byte position of a timestamp. */
interface TimestampSearch {
    fun seekTo(input: InputSource, targetTimestamp: Long): b1_2

    /** The seek ended; buffers held for it may be freed. */
    fun onSeekFinished()
}
