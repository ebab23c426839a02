package app.callbacks

import java.io.File

/**
 * What a gallery list reports to its screen: a tap or long press on an item, a selection toggle,
 * a chosen path or stamp. A screen overrides the calls it handles; the rest do nothing, except that
 * a tap's path (onPathSelected) reaches onItemClick, the tap handler of the folder screen's files.
 */
interface FileCallback {
    fun onItemClick(path: String) {}

    fun onItemLongClick(file: File) {}

    fun onFileToggled(file: File) {}

    fun onPathSelected(path: String) = onItemClick(path)

    fun onStampSelected(i: Int) {}
}
