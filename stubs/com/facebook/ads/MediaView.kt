// Stand-in for Meta Audience Network's media view (com.facebook.ads.MediaView, MediaViewListener): an empty frame that keeps its listener.
package com.facebook.ads

import android.content.Context
import android.widget.FrameLayout

/**
 * It plays nothing, so the listener set here is never called, unlike Audience Network's MediaView,
 * which reports play, pause and completion to it.
 */
class MediaView(context: Context) : FrameLayout(context) {
    var listener: MediaViewListener? = null
        private set

    fun setListener(listener: MediaViewListener?) {
        this.listener = listener
    }

    fun destroy() {
        listener = null
        removeAllViews()
    }
}

interface MediaViewListener {
    fun onPlay(view: MediaView?)
    fun onPause(view: MediaView?)
    fun onComplete(view: MediaView?)
    fun onVolumeChange(view: MediaView?, volume: Float)
    fun onEnterFullscreen(view: MediaView?)
    fun onExitFullscreen(view: MediaView?)
    fun onFullscreenBackground(view: MediaView?)
    fun onFullscreenForeground(view: MediaView?)
}
