/*
 * Holds the title, count and thumbnail views of one album row. They are looked up once, so
 * AlbumAdapter can fill them on every bind without searching again.
 */
package app.gallery3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.tvAlbumTitle)
    val thumbnail: ImageView = view.findViewById(R.id.ivAlbumThumbnail)
    val sizeText = view.findViewById<TextView>(R.id.tvAlbumSize)
}
