/*
 * Keeps the layoutCreateFolder view of its row, found once when the holder is created.
 */
package app.gallery3

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class CreateFolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val createFolderLayout: LinearLayout = view.findViewById(R.id.layoutCreateFolder)
}
