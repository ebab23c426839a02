/*
 * Shows a list of albums, each row with its title, item count and a thumbnail loaded through
 * Glide, and reports row taps back through the supplied callback. onCreateViewHolder inflates the
 * album layout for each row, and onBindViewHolder fills it from albums at the same index.
 */
package app.gallery3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.background.ClickActionListener
import app.files.AlbumItem
import com.bumptech.glide.Glide
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class AlbumAdapter(
    val albums: List<AlbumItem>, val onAlbumClick: (AlbumItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Binding is done only for AlbumViewHolder. A fresh ClickActionListener carrying this row's
     * item replaces the previous one, so a recycled row never reports an earlier album.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = albums[position]
        when (holder) {
            is AlbumViewHolder -> {
                holder.title.text = item.title
                holder.sizeText.text = item.count.toString()
                Glide.with(holder.itemView.context).load(item.thumbnail)
                    .into(holder.thumbnail)

                holder.itemView.setOnClickListener(
                    ClickActionListener(
                        1,
                        onAlbumClick,
                        item
                    )
                )

            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.album_item_design, parent, false)
        return AlbumViewHolder(view)
    }

    override fun getItemCount() = albums.size


}
