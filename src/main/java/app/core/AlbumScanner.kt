package app.core

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.files.AlbumInfo
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class AlbumScanner(private val pathFilter: String?, private val context: Context) {

    /**
     * Emits exactly once, after the cursor is closed; if the query returns no cursor, an empty
     * list is emitted.
     */
    suspend fun FlowCollector<List<AlbumInfo>>.collect() {
        // Keys are folder names only, so folders with the same name under different paths share
        // one album.
        val albumMap = mutableMapOf<String, MutableList<String>>()

        // Specify the external storage URI and the projection (fields to retrieve)
        val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.DATA)

        // Filter images based on the provided path filter
        val selection = "${MediaStore.Images.Media.DATA} LIKE ?"
        // Matches pathFilter anywhere in the path, e.g. "Camera" matches ".../DCIM/Camera/a.jpg".
        val selectionArgs = arrayOf("%$pathFilter%")

        // Query MediaStore, newest images first
        val cursor = context.contentResolver.query(
            contentUri,
            projection,
            selection,
            selectionArgs,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )

        cursor?.use {
            while (it.moveToNext()) {
                val columnIndex = it.getColumnIndexOrThrow(projection[0])
                val imagePath = it.getString(columnIndex)

                // Verify if the file still exists in the file system
                val file = File(imagePath)
                // Rows whose file no longer exists are skipped, so an album is created only once a
                // real path is added.
                if (file.exists()) {
                    val albumName = file.parentFile?.name ?: "Unknown Album"
                    Log.d("AlbumTracking", "AlbumName: $albumName, Path: $imagePath")
                    albumMap.getOrPut(albumName) { mutableListOf() }.add(imagePath)
                }
            }
        }

        // Map albums to AlbumInfo objects
        val albums = albumMap.map { (albumName, imagePaths) ->
            val lastImagePath = imagePaths.last()
            // Rows arrive newest first, so last() is the oldest image; imagePaths is never empty
            // here.
            AlbumInfo(
                albumName = albumName,
                lastImagePath = lastImagePath,
                imagePaths = imagePaths
            )
        }.toTypedArray().toList()
        // This logs the album count, one per folder name.
        Log.d("AlbumTracking", "Number of images found: ${albums.size}")
        // Emit the albums
        emit(albums)
    }
}
