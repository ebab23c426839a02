package app.work

import androidx.work.Logger

object DatabasePathHelper {
    /**
     * Log tag for this helper, prefixed through WorkManager's Logger.
     */
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    // Side files SQLite keeps next to a database file
    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
