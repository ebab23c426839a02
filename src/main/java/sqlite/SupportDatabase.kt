package sqlite

import android.database.sqlite.SQLiteDatabase

/** An opened database, as the program's database layer hands it on. */
class SupportDatabase(val database: SQLiteDatabase) {
    val isOpen: Boolean
        get() = database.isOpen

    fun close() = database.close()
}
