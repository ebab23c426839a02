/*
 * Serves as a RecyclerView item click handler bound to one adapter and one item index. The type
 * selects which adapter class to cast to and what the click does with the index: apply a speed,
 * call a callback at most once per second, or move the highlighted position.
 */
package app.listeners

import android.os.SystemClock
import android.view.View
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import app.gallery3.LocalGalleryAdapter
import app.gallery3.VideoSmallAdapter

/**
 * Handles click events related to Items
 */
class ItemClickListener(
    val holder: RecyclerView.Adapter<*>,
    val index: Int,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(type){
            // The speed comes from adapter.context cast to a FloatArray and read at this index. It
            // is applied only when the index differs from selectedIndex, but the view is hidden in
            // both cases.
            0 -> {
                val adapter = holder as MediaFileAdapter
                val selected = adapter.selectedIndex
                val owner = adapter.playerView
                if (index != selected) {
                    (owner as PlayerControlView).player?.setPlaybackSpeed((adapter.context as FloatArray)[index])
                }
                (owner as PlayerControlView).hide()
            }
            1 -> {
                val adapter = holder as LocalGalleryAdapter
                val now = SystemClock.elapsedRealtime()
                // ignore clicks within a second of the previous one
                if (now - adapter.selectedId > 1000L) {
                    adapter.onItemClick.invoke(index)
                    adapter.selectedId = now
                }
            }
            2 -> {
                val adapter = holder as VideoSmallAdapter
                // The selection is stored and every row is redrawn before the callback, so the
                // callback runs with the new highlight already set.
                adapter.selectedPosition = index
                adapter.notifyDataSetChanged()
                adapter.onItemClick.invoke(index)
            }
            else -> {
                io.bidmachine.media3.ui.m_2.a(holder as io.bidmachine.media3.ui.m_2, index, view)
            }
        }
    }
}
