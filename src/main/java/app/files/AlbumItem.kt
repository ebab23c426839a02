package app.files

/** One device image folder: its label, directory path, first image as thumbnail and image count. */
data class AlbumItem(val name: String, val path: String, val thumbnail: String, val count: Int) {
    val title: String
        get() = name

    val albumName: String
        get() = name

    val albumPath: String
        get() = path
}
