/*
 * Handles a tap on a picture or video row. Mode 0 treats the adapter as PictureListAdapter with a
 * PictureViewHolder, and any other mode treats it as VideoAdapter with a VideoViewHolder. In
 * selection mode the item's selected flag and check icon flip and the adapter's listener is told
 * about the file. Otherwise the listener gets the file's path. The position is fixed when the
 * listener is built at bind time, and each tap uses it as the index into the adapter's items.
 */
package app.gallery3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.files.FileModel

class ItemClickListener(private val position: Int,
                        private val mode: Int,
                        private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                        private val holder: RecyclerView.ViewHolder): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The cast makes adapter typed for the rest of the branch; an adapter of another
                // class throws ClassCastException.
                adapter as PictureListAdapter
                // The selection flag lives in the adapter's companion object, so every
                // PictureListAdapter shares it.
                val isSelectionMode = PictureListAdapter.isSelectionMode
                val listener = adapter.listener
                val items = adapter.items
                // In selection mode a tap toggles the selected flag and check icon; onFileToggled
                // fires for both directions.
                if (isSelectionMode) {
                    val file = items[position] as FileModel
                    // When deselecting, the flag is cleared before the listener runs; when
                    // selecting, the listener runs while the flag is still false.
                    if (file.selected) {
                        (holder as PictureViewHolder).checkIcon.visibility = View.GONE
                        val file = items[position] as FileModel
                        file.selected = false
                        listener.onFileToggled((items[position] as FileModel).file)
                    }else {
                        listener.onFileToggled((items[position] as FileModel).file)
                        (holder as PictureViewHolder).checkIcon.visibility = View.VISIBLE
                        (items[position] as FileModel).selected = true
                    }
                } else {
                    // Outside selection mode a tap hands the file's path to onPathSelected.
                    listener.onPathSelected((items[position] as FileModel).file.path)
                }
            }
            else -> {
                // Same flow as mode 0, but against VideoAdapter's own selectionMode flag and
                // VideoViewHolder's check icon.
                adapter as VideoAdapter

                val isSelectionMode = VideoAdapter.selectionMode
                val listener = adapter.listener
                val items = adapter.items
                if (isSelectionMode) {
                    val file = items[position] as FileModel
                    if (file.selected) {
                        (holder as VideoViewHolder).checkIcon.visibility = View.GONE
                        val file = items[position] as FileModel
                        file.selected = false
                        listener.onFileToggled((items[position] as FileModel).file)
                    }else {
                        listener.onFileToggled((items[position] as FileModel).file)
                        (holder as VideoViewHolder).checkIcon.visibility = View.VISIBLE
                        (items[position] as FileModel).selected = true
                    }
                } else {
                    listener.onPathSelected((items[position] as FileModel).file.path)
                }
            }
        }
    }
}
