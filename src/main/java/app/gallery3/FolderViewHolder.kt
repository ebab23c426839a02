/*
 * Finds the four views of a folder row once, when the row is inflated, so FolderAdapter can bind
 * the name, check icon, more button and tap area without looking them up again.
 */
package app.gallery3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val folderName: TextView = view.findViewById(R.id.tv_folder_name)
    val moreButton: ImageView = view.findViewById(R.id.iv_more)
    val folderItem: ConstraintLayout = view.findViewById(R.id.folder_item)
    val checkIcon: ImageView = view.findViewById(R.id.check_iv)
}
