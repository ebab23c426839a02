package app.callbacks

import java.io.File

/**
 * What a gallery list reports to its screen: a tap or long press on an item, a selection toggle,
 * a chosen path or stamp. A screen overrides the calls it handles; the rest do nothing.
 */
interface FileCallback {
    fun onItemClick(path: String) {}

    fun onItemLongClick(file: File) {}

    fun onFileToggled(file: File) {}

    fun onPathSelected(path: String) {}

    fun onStampSelected(i: Int) {}
}
