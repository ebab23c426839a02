package app.gallery3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.background.ClickActionListener
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

/** One row of the language picker (language_list_item): the whole row is the selectable root. */
class LanguageViewHolder(view: View, val adapter: PickerAdapter) : RecyclerView.ViewHolder(view) {
    val root: View = view
    val label: TextView = view.findViewById(R.id.language_name)
    val icon: ImageView = view.findViewById(R.id.tv_image)

    /** A tap selects the row's language (ClickActionListener kind 2). */
    init {
        view.setOnClickListener(ClickActionListener(2, this, adapter))
    }
}
