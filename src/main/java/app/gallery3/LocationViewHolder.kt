/*
 * Holds the title, subtitle and icon views of a location row, found by id once when the holder is
 * built.
 */
package app.gallery3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title :TextView =itemView.findViewById(R.id.location_title)
    val subtitle :TextView =itemView.findViewById(R.id.location_subtitle)
    val icon :ImageView =itemView.findViewById(R.id.locate_icon)
}
