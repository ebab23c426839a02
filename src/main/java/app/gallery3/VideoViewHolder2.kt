/*
 * Holds the views of a MediaFileAdapter video row: the rounded thumbnail that VideoThumbnailTask
 * fills, the button container and the duration text. Initializers and init blocks run top to
 * bottom as the holder is built, and each one is a findViewById on the inflated row.
 */
package app.gallery3

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.MediaFileAdapter
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.makeramen.roundedimageview.RoundedImageView

class VideoViewHolder2(val adapter: MediaFileAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    // Looked up but not kept
    init {
        itemView.findViewById<ImageView>(R.id.image_thumbBack)
    }

    val thumbnailHolder = itemView.findViewById<RoundedImageView>(R.id.imageViewvideo)

    // Looked up but not kept
    init {
        itemView.findViewById<ImageView>(R.id.check_iv)
    }

    val videoButton = itemView.findViewById<RelativeLayout>(R.id.video_btn)
    val duration: TextView = itemView.findViewById(R.id.duration)
}
