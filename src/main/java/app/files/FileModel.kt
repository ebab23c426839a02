package app.files

import java.io.File

/** One photo or video file in a gallery list, with its selection mark. */
class FileModel(val file: File) {
    var selected: Boolean = false
}
