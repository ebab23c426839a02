package app.gallery3

import android.view.View
import android.widget.RelativeLayout
import app.listeners.MediaFileAdapter
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * One photo row of MediaFileAdapter's gallery (photo_list_item_new): [thumbnailHolder] is the view
 * the thumbnail loads into, [button] the row's tap target.
 */
class PhotoViewHolder(val host: MediaFileAdapter, itemView: View) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    val thumbnailHolder: RoundedImageView = itemView.findViewById(R.id.imgholder)
    val button: RelativeLayout = itemView.findViewById(R.id.thumbnailview)
}
