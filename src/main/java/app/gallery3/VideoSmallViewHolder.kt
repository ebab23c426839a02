/*
 * Finds the thumbnail, card and layout views of a small video card and keeps the owning
 * VideoSmallAdapter, which ThumbnailLoadCoroutine and the bind code read through the holder.
 */
package app.gallery3

import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.makeramen.roundedimageview.RoundedImageView

class VideoSmallViewHolder(
    val adapter: VideoSmallAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {

    companion object {
        val DEFAULT_VALUE: Int = 0
    }
    val thumbnail : RoundedImageView = view.findViewById(R.id.imgholder)
    val cardView : CardView = view.findViewById(R.id.video_btn)
    val videoLayout : RelativeLayout = view.findViewById(R.id.layout_video)
}
