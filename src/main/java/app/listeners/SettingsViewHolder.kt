package app.listeners

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

/** A row of the player's settings sub-menu (exo_styled_sub_settings_list_item): its text and check mark. */
class SettingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.exo_text)
    val checkView: View = view.findViewById(R.id.exo_check)
}
