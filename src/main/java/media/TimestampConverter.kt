package media

/** Maps a stream timestamp onto the playback timeline. */
fun interface TimestampConverter {
    fun adjust(timestamp: Long): Long
}
