/*
 * A long press on a picture row (mode 0) or a video row switches the matching adapter's shared
 * selection flag on, shows the row's check icon and selects the item. The listener is told only
 * when the item was not already selected, so a long press never deselects.
 */
package app.gallery3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.files.FileModel

class ItemLongClickListener(private val position: Int,
                            private val mode: Int,
                            private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                            private val holder: RecyclerView.ViewHolder): View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        when (mode){
            0 -> {
                adapter as PictureListAdapter
                PictureListAdapter.isSelectionMode = true
                (holder as PictureViewHolder).checkIcon.visibility = View.VISIBLE
                if (!(adapter.items[position] as FileModel).selected) {
                    (adapter.items[position] as FileModel).selected = true
                    adapter.listener.onFileToggled((adapter.items[position] as FileModel).file)
                }
                // Rebinding every row lets each one read the new selection flag, not just the
                // pressed row.
                adapter.notifyDataSetChanged()
            }
            else -> {
                adapter as VideoAdapter

                VideoAdapter.selectionMode = true
                (holder as VideoViewHolder).checkIcon.visibility = View.VISIBLE
                if (!(adapter.items[position] as FileModel).selected) {
                    (adapter.items[position] as FileModel).selected = true
                    adapter.listener.onFileToggled((adapter.items[position] as FileModel).file)
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true
    }
}
