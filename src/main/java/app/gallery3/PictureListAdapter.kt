/*
 * Binds FileModel items to PictureViewHolder rows. The thumbnail loads in a background coroutine,
 * the check icon follows the item's selected flag, and each row gets click and long-click
 * listeners built in mode 0 with its position. ItemLongClickListener switches the shared
 * isSelectionMode flag on, and both this adapter and ItemClickListener read it. While the flag is
 * off, binding clears each bound item's selected flag.
 */
package app.gallery3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.FileCallback
import app.files.FileModel
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import com.ralvetix.gpscameranewproject.fragments.VideoFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PictureListAdapter(
    val items: ArrayList<Any>,
    val context: Context,
    val listener: FileCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Item ids are the positions themselves, so an id names a slot, not a file.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
      return  items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
           // Items that are not FileModel produce a row with nothing bound.
           items[position] is FileModel -> {
                holder as PictureViewHolder
                val adapter: PictureListAdapter = holder.adapter
                val item = adapter.items[position] as FileModel
                // A new scope is created for each bind, so onBindViewHolder returns before the
                // thumbnail arrives.
                CoroutineScope(Dispatchers.Default).launch {
                    PictureThumbnailTask(item, adapter, holder)
                }
                if (!isSelectionMode) {
                    val file = items[position] as FileModel
                    file.selected = false
                }
                var selectedmode = false
                // Mode 16 takes the picture fragment's selection flag; any other mode takes the
                // video fragment's.
                when(PicturesFragment.mode){
                    16 -> {
                        selectedmode = PicturesFragment.selectionActive
                    }
                    else -> {
                        selectedmode = VideoFragment.selectionActive
                    }

                }
                if (selectedmode) {
                    holder.checkIcon.visibility = View.VISIBLE
                }
                // This check always sets the visibility, so in the end the icon shows exactly when
                // the item is selected.
                if ((items[position] as FileModel).selected) {
                    holder.checkIcon.visibility = View.VISIBLE
                } else {
                    holder.checkIcon.visibility = View.GONE
                }
                holder.container.setOnClickListener(
                    ItemClickListener(
                        position,
                        0,
                        this,
                        holder
                    )
                )
                holder.container.setOnLongClickListener(
                    ItemLongClickListener(
                        position,
                        0,
                        this,
                        holder
                    )
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // One layout and one holder class serve every row, matching the single view type.
       val view= LayoutInflater.from(parent.context).inflate(R.layout.photo_list_item_new,parent,false)
        return PictureViewHolder(this,view)
    }

    companion object{
        var isSelectionMode=false
    }
}
