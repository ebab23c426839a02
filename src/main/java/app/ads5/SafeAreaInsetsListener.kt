/*
 * Passes display cutout rectangles to the host's pendingSubscribers. Below API 28 an empty list is
 * passed, and without a cutout the host is left unchanged. Returning CONSUMED stops the insets
 * reaching child views.
 */
package app.ads5

import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class SafeAreaInsetsListener(private val host: FullscreenController) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val cutout = insets.displayCutout
        if (cutout != null) {
            val rects: List<Rect> = if (Build.VERSION.SDK_INT >= 28) cutout.boundingRects else emptyList()
            host.pendingSubscribers = rects
        }
        return WindowInsetsCompat.CONSUMED
    }
}
