package app.listeners

import android.view.View
import app.gallery3.VideoSmallAdapter

/**
 * A tap on a row of the player's small video strip: marks [position] as the selected row, redraws
 * the strip and hands the position to the adapter's onItemClick. [mode] names the list (2: the
 * player's strip).
 */
class AdapterClickListener(
    private val adapter: VideoSmallAdapter,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.onItemClick(position)
    }
}
