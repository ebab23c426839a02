/*
 * Holds an album row's thumbnail view and its LocalGalleryAdapter; ITEM_TYPE 0 is the view type
 * that adapter binds.
 */
package app.gallery3

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class ThumbnailViewHolder(val adapter: LocalGalleryAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val thumbnail: ImageView = itemView.findViewById<ImageView>(R.id.ivGalleryThumbnail)

    companion object {
        val ITEM_TYPE: Int = 0
    }
}
