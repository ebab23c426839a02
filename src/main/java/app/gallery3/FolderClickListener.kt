/*
 * Handles taps on folder rows in one of two modes, chosen by which public constructor built it.
 * Mode 0 updates FolderAdapter's single selection when check icons are hidden and then forwards
 * the file to onItemClick. Mode 1 opens an options popup whose choices go to FolderMenuListener.
 */
package app.gallery3

import android.view.View
import android.widget.PopupMenu
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File

class FolderClickListener private constructor(
    private val mode: Int,
    private val adapter: FolderAdapter,
    private val position: Int,
    private val file: File,
) :
    View.OnClickListener {
    /**
     * Argument order decides the mode: (adapter, position, file) gives mode 0.
     */
    constructor(
        adapter: FolderAdapter,
        position: Int,
        file: File
    ) : this(0, adapter, position,  file) {

    }

    /**
     * (adapter, file, position) gives mode 1, the popup menu.
     */
    constructor(

        adapter: FolderAdapter,
        file: File,
        position: Int,


        ) : this(1, adapter, position, file) {

    }


    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (FolderAdapter.hideCheckIcons) {
                    // Toggles a single selection. With row 2 selected, tapping row 5 selects 5 and
                    // redraws rows 2 and 5; tapping 5 again clears the selection to null.
                    val previousSelected = this.adapter.selectedPosition
                    this.adapter.selectedPosition =
                        if (this.position == previousSelected) null else this.position
                    this.adapter.notifyItemChanged(previousSelected ?: -1)
                    this.adapter.notifyItemChanged(this.position)
                    this.adapter.onItemClick.invoke(this.file, false)

                } else {
                    this.adapter.onItemClick.invoke(this.file, false)
                }
            }

            else -> {
                val context = this@FolderClickListener.adapter.context
                val popupMenu = PopupMenu(context, v)
                popupMenu.menuInflater.inflate(R.menu.folder_option_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(
                    FolderMenuListener(
                        context,
                        this@FolderClickListener.file,
                        this@FolderClickListener.adapter,
                        this@FolderClickListener.position
                    )

                )
                popupMenu.show()

            }

        }

    }


}
