package files

import java.io.File

/** File helpers of the folder dialogs. */
object FileUtils {
    /** Deletes [dir] with everything in it; true when nothing of it is left. */
    @JvmStatic
    fun deleteDirectory(dir: File): Boolean = dir.deleteRecursively()
}
