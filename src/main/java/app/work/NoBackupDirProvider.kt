package app.work

import android.content.Context
import java.io.File

/**
 * A provider for the [noBackupFilesDir].
 */
object NoBackupDirProvider {
    // returns the no-backup files directory of the given context
    fun getNoBackupDir(context: Context): File =
        context.noBackupFilesDir
}
