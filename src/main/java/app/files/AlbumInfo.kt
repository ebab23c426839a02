package app.files

/**
 * One entry of the local gallery: an album (name, cover = its last image, all image paths) or,
 * when built empty, a single image whose [path] is set afterwards.
 */
class AlbumInfo(
    val albumName: String?,
    val lastImagePath: String?,
    val imagePaths: List<String>?,
) {
    /** The image this entry stands for; an album's is its cover. */
    var path: String? = lastImagePath

    val imagePath: String?
        get() = path

    val coverPath: String?
        get() = lastImagePath ?: path
}
