/*
 * Stores downloaded image streams in a file store and decodes them back into bitmaps, naming each
 * file after its URL so that saving and loading the same URL reach the same file.
 */
package app.ads5

import android.graphics.BitmapFactory
import graphics.BitmapResult
import logging.Logger2

class BitmapLoader(
    internal val storage: FileStore,
    private val lock: Logger2,
) {

    suspend fun saveBitmap(
        stream: java.io.InputStream,
        url: String,
    ): BitmapResult {

        // Slashes become underscores, so the URL img/a/b.png maps to the name img_a_b.png.
        val fileName = url.replace("/", "_", false)

        val file = storage.saveStream(stream, fileName)

        return try {
            // decodeFile returns null for undecodable data, which becomes an IOException, as does
            // an IllegalStateException.
            val bmp =
                BitmapFactory.decodeFile(
                    file.absolutePath
                )
                    ?: throw java.io.IOException("File cant be decoded")

            BitmapResult(bmp)
        } catch (_: IllegalStateException) {
            throw java.io.IOException("File cant be decoded")
        }
    }

    fun loadBitmap(
        url: String,
    ): BitmapResult {

        val fileName = url.replace("/", "_", false)

        val local: String = storage.readFile(fileName) { path }

        return try {
            val bmp =
                BitmapFactory.decodeFile(local)
                    ?: throw java.io.IOException("File cant be decoded")

            BitmapResult(bmp)
        } catch (_: IllegalStateException) {
            throw java.io.IOException("File cant be decoded")
        }
    }
}
