/*
 * Finds the views of one VideoAdapter row: duration text, check icon, tap target and two image
 * views. It also keeps the owning VideoAdapter, so the bind code can reach its items through the
 * holder.
 */
package app.gallery3

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.makeramen.roundedimageview.RoundedImageView

class VideoViewHolder(
    val adapter: VideoAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {

    val thumbnail = view.findViewById<ImageView>(R.id.image_thumbBack)
    val thumbnailHolder = view.findViewById<RoundedImageView>(R.id.imageViewvideo)
    val checkIcon = view.findViewById<ImageView>(R.id.check_iv)
    val videoButton = view.findViewById<RelativeLayout>(R.id.video_btn)
    val duration: TextView = view.findViewById(R.id.duration)
}
