/*
 * Shows album covers as RecyclerView rows, one ThumbnailViewHolder per row, each sized from the
 * screen's dimensions. Every row inflates the same layout, but only rows of view type 0 are bound.
 * A bound row loads the album's cover path through Glide, or the launcher icon when the album has
 * none, and gets a click handler tied to its position.
 */
package app.gallery3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.files.AlbumInfo
import app.listeners.ItemClickListener
import com.bumptech.glide.Glide
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class LocalGalleryAdapter(context: FragmentActivity, items: ArrayList<Any>, val onItemClick: (Any) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context

    /**
     * Holds the caller's ArrayList itself, not a copy, so later changes to that list show up here.
     */
    val items: List<Any> = items

    // Unused list allocation
    init {
        ArrayList<Any>()
    }

    var selectedId: Long = 0

    /**
     * An item equal to the string "AD" gets type 1 and all others get type 0; type-1 rows still
     * get a ThumbnailViewHolder, but onBindViewHolder leaves them unbound.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position] is String && items[position] == "AD") {
            return 1
        } else {
            return 0
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder.itemViewType == ThumbnailViewHolder.ITEM_TYPE -> {
                val item = items[position] as AlbumInfo
                val viewHolder = holder as ThumbnailViewHolder
                val adapter = viewHolder.adapter

                val displayMetrics = adapter.context.resources.displayMetrics
                // Each thumbnail takes a third of the screen width and a sixth of its height; for
                // example, 1080×2340 pixels gives 360×390.
                val width = displayMetrics.widthPixels / 3
                val height = displayMetrics.heightPixels / 6

                val thumbnail = viewHolder.thumbnail

                thumbnail.layoutParams.width = (width);
                thumbnail.layoutParams.height = (height);
                if (item.coverPath != null) {
                    Glide.with(adapter.context)
                        .load(item.coverPath)
                        .k(R.drawable.ic_gallery_db1)
                        .into(thumbnail)
                } else {
                    Glide.with(adapter.context)
                        .load(R.mipmap.ic_launcher)
                        .k(R.mipmap.ic_launcher)
                        .into(thumbnail)
                }
                // This ItemClickListener is the one imported from app.listeners, not the class of
                // that name in this package.
                holder.itemView.setOnClickListener(ItemClickListener(adapter, position, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        val v = LayoutInflater.from(context).inflate(R.layout.locat_gallery_item_design, parent, false)
        holder = ThumbnailViewHolder(this, v)
        return holder
    }

}
