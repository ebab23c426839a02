/*
 * Shows a RecyclerView list of folder rows plus a create-folder row, choosing the layout from each
 * entry's type: File entries get the folder layout and any other object gets the create-folder
 * layout. getItemViewType, onCreateViewHolder and onBindViewHolder all use the same 1/0 code, so
 * the three must stay in step. selectedPosition and the shared hideCheckIcons flag are read only
 * at bind time, so changes to them appear only when rows are rebound.
 */
package app.gallery3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File

class FolderAdapter(
    val context: Context,
    val files: ArrayList<Any>,
    val onItemClick: (Any?, Any?) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the row that shows its check icon; null shows the icon on no row.
     */
    var selectedPosition: Int? = null
    companion object
    {
        var hideCheckIcons: Boolean = false
    }
    override fun getItemCount(): Int {
        return files.size
    }

    override fun getItemViewType(position: Int): Int {
        // For the list [x, File("/a")], where x is not a File, the types are 0 and then 1.
        return if (files[position] is File) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            val file = files[position] as File

            (holder as FolderViewHolder).folderName.text = file.name
            // The icon is set on every bind, so a recycled view never keeps the check from an
            // earlier position.
            holder.checkIcon.visibility =
                if (selectedPosition != null && position == selectedPosition) View.VISIBLE else View.GONE
            if (hideCheckIcons) {
                holder.moreButton.visibility = View.INVISIBLE
            }
            holder.folderItem.setOnClickListener(
                FolderClickListener(
                    this, position,
                    file
                )
            )
            // The more button gets its own FolderClickListener, built with the file before the
            // position.
            holder.moreButton.setOnClickListener(FolderClickListener(this, file, position))

        } else {
            val holder = holder as CreateFolderViewHolder
            holder.createFolderLayout.setOnClickListener(ClickListener(this, 7))
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater =
            LayoutInflater.from(parent.context).inflate(
                if (viewType == 1) R.layout.layout_folders_items
                else R.layout.layout_create_folder, parent, false
            )
        return if (viewType == 1) FolderViewHolder(layoutInflater)
            else CreateFolderViewHolder(layoutInflater)
    }
}
