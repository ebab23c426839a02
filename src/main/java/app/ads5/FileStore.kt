/*
 * Stores streams as files under one directory inside the app's private files area. The constructor
 * creates that directory when it is missing and records its path. saveStream copies a stream into
 * a named file on the IO dispatcher; on an IOException it tries to delete the partial file through
 * readFile and then rethrows. readFile resolves a name against the root and runs a block on the
 * file only when the file exists.
 */
package app.ads5

import android.content.Context
import app.logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class FileStore(
    context: Context,
    val logger: Logger2
) : Extra {
    val rootPath: String

    init {
        val dir = File(context.filesDir, "tormera")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        rootPath = dir.path
        logger.log("initialize - done root = $rootPath")
    }

    /** @param inputStream stream to write
     * @param filename target file name
     * @return written file
     */
    suspend fun saveStream(inputStream: InputStream, filename: String): File {
        val file = File(rootPath, filename)
        try {
            withContext(Dispatchers.IO) {
                // Both streams are closed by use once the copy ends or fails.
                file.outputStream().use { output ->
                    inputStream.use { it.copyTo(output) }
                }
            }
        } catch (e: IOException) {
            logger.log("save failed - deleting file - \$$filename")
            try {
                // If the target was never created, readFile throws FileNotFoundException, which
                // the inner catch absorbs, so the original IOException is still the one rethrown.
                readFile(filename) { apply { delete() } }
            } catch (deleteError: Exception) {
                logger.log("save - failed deleting file - $filename")
            }
            throw e
        } finally {
            // The input is closed on every path, including when opening the output fails before
            // use has taken the input.
            withContext(Dispatchers.IO) {
                inputStream.close()
            }
        }
        return file
    }

    /** @param filename file name
     * @return transformed content
     */
    fun <T> readFile(filename: String?, block: File.() -> T): T {
        // A null name is replaced with an empty one rather than rejected.
        val safeName = filename ?: ""
        val file = File(rootPath, safeName)
        if (!file.exists()) {
            logger.log(file.absolutePath)
            // A missing file is logged by its absolute path, and the exception carries no message.
            throw FileNotFoundException()
        }
        return file.block()
    }
}
