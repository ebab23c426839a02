package com.google.android.exoplayer2.util

import android.media.AudioManager
import androidx.annotation.RequiresApi

/** The app's API 23 audio check, kept apart so older systems never load it. */
@RequiresApi(23)
object c_2 {
    /** True when the music stream (the one ad videos play on) is muted. */
    @JvmStatic
    fun u(audioManager: AudioManager): Boolean = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)
}
