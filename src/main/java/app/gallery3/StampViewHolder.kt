/*
 * Holds the root, thumbnail, check icon and overlay views of one stamp row for PickerAdapter to
 * restyle on each bind. It attaches the row's click handler once, when the holder is created, so
 * the handler stays across rebinds.
 */
package app.gallery3

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.background.ClickActionListener
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class StampViewHolder(
    view: View,
    pickerAdapter: PickerAdapter,
) :
    RecyclerView.ViewHolder(view) {
    val root: RelativeLayout = view.findViewById(R.id.rlStampRoot)
    val thumbnail: ImageView = view.findViewById(R.id.ivStampTemplate)
    val checkIcon: ImageView = view.findViewById(R.id.ivSelectedCheck)
     val overlay: View = view.findViewById(R.id.transView)


    init {
        view.setOnClickListener(ClickActionListener(3,this,pickerAdapter))
    }
}
