package app.gallery3

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

/**
 * One photo of the pictures list (photo_list_item_new). Keeps its adapter so that binding code can
 * read the adapter's items through the holder; container takes the row's taps.
 */
class PictureViewHolder(
    val adapter: PictureListAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {
    val thumbnail: ImageView = view.findViewById(R.id.image_thumbBack)
    val checkIcon: ImageView = view.findViewById(R.id.check_iv)
    val container: RelativeLayout = view.findViewById(R.id.thumbnailview)
}
