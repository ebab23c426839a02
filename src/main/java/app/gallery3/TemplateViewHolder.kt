/*
 * Holds the same four views as a stamp row, found by the same ids in the template layout. It
 * attaches a TemplateClickListener, given this holder, the adapter and the row view, once at
 * creation, so the listener serves every item later bound here.
 */
package app.gallery3

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.gallery2.TemplateClickListener
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class TemplateViewHolder(
    view: View,
    pickerAdapter: PickerAdapter,
) :
    RecyclerView.ViewHolder(view) {
    val root: RelativeLayout = view.findViewById(R.id.rlStampRoot)
    val thumbnail: ImageView = view.findViewById(R.id.ivStampTemplate)
    val checkIcon: ImageView = view.findViewById(R.id.ivSelectedCheck)
     val overlay: View = view.findViewById(R.id.transView)


    init {
        view.setOnClickListener(TemplateClickListener(this,1, adapter = pickerAdapter, view = view))
    }
}
