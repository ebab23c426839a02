/*
 * Queries MediaStore for the file path of every external image, newest first by DATE_ADDED. It
 * keeps only paths that still exist on disk, wraps each in an AlbumInfo and emits the whole list
 * once to the collector. If the query returns no cursor, the emitted list is empty. The cursor is
 * closed by use before emitting.
 */
package app.core

import android.provider.MediaStore
import android.util.Log
import app.files.AlbumInfo
import app.support.AdIdInfo
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class ImageScanner(private val albumSource: AdIdInfo) {

    suspend fun emitImages(collector: FlowCollector<MutableList<AlbumInfo>>) {

        val images = ArrayList<AlbumInfo>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val order = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        albumSource.context.contentResolver.query(
            collection,
            projection,
            null,
            null,
            order
        )?.use {
            while (it.moveToNext()) {
                val column = it.getColumnIndexOrThrow(projection[0])
                val path = it.getString(column)
                if (File(path).exists()) {
                    val image = AlbumInfo(null, null, null)
                    image.path = path
                    Log.v("album", "getImages: $path")
                    images.add(image)
                }
            }
        }

        collector.emit(images)
    }
}
