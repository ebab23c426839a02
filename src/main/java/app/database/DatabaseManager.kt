/*
 * Keeps the settings for opening a database and builds its DatabaseHelper lazily through
 * DispatchLambda kind 0 on the first getWritableDatabase call; close touches the helper only if it
 * was already built.
 */
package app.database

import android.content.Context
import lanvinia.LazyUtils
import sqlite.DatabaseCallback
import sqlite.OpenHelper
import sqlite.SupportDatabase

class DatabaseManager(
    context: Context,
    name: String?,
    callback: DatabaseCallback,
    noBackupDir: Boolean,
    downgradeAllowed: Boolean,
) : OpenHelper {

    val context = context
    val databaseName = name
    val callback = callback
    val noBackupDir = noBackupDir
    val downgradeAllowed = downgradeAllowed

    // The database helper is created on first use.
    val lazyHelper = LazyUtils.lazy(
        DispatchLambda(this, 0),
    )

    /**
     * Read once, when the helper is built; later changes are not passed on.
     */
    var writeAheadLoggingEnabled = false

    fun getWritableDatabase(): SupportDatabase = (lazyHelper
        .value as DatabaseHelper)
        .getDatabase(true)

    override fun close() {
        if (lazyHelper.isInitialized()) {
            (lazyHelper.value as DatabaseHelper).close()
        }
    }
}
