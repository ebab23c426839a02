package ads

import android.database.Cursor
import android.database.MatrixCursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Runs a DAO's read query on its Room database and returns the cursor. */
object AdLayout {
    /** maybeCopy: read all rows into memory and close the database cursor. */
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor {
        val cursor = db.query(query, null)
        if (!maybeCopy) return cursor
        cursor.use {
            val copy = MatrixCursor(it.columnNames, it.count)
            while (it.moveToNext()) {
                copy.addRow(Array(it.columnCount) { i -> if (it.isNull(i)) null else it.getString(i) })
            }
            return copy
        }
    }
}
