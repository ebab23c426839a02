package app.ui

import android.media.MediaPlayer
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import app.ads5.VideoAdPlayer

/**
 * What a screen effect undoes when it leaves the composition; [kind] says what [target] is:
 * 5 a WebView, taken out of its frame so it can be added again; 6 a Context, with nothing to undo;
 * 7 a VideoAdPlayer, whose player listeners are removed; 8 a MediaPlayer, released.
 */
class DisposeHandle(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> {
                val webView = target as WebView
                (webView.parent as? ViewGroup)?.removeView(webView)
            }
            6 -> Unit
            7 -> {
                val player = (target as VideoAdPlayer).player
                player?.setOnCompletionListener(null)
                player?.setOnPreparedListener(null)
            }
            else -> (target as MediaPlayer).release()
        }
    }
}
