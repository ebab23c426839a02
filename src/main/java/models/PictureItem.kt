package models

import java.io.File

/** One photo of the pictures screen: its file, its selection mark and its date (last change). */
class PictureItem(val file: File) {
    var isSelected: Boolean = false

    val date: Long
        get() = file.lastModified()
}
