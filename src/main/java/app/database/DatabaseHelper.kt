package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.dynamicanimation.animation.ObjectHolder
import sqlite.DatabaseCallback
import sqlite.SupportDatabase

/**
 * Opens the database file [name] (in memory when null) for [callback]'s schema. [holder] keeps the
 * wrapper of the open database, so every caller gets the same one. A newer file than the schema
 * goes to the callback's onUpgrade when [downgradeAllowed], else to its onDowngrade (which refuses).
 */
class DatabaseHelper(
    context: Context,
    name: String?,
    private val holder: ObjectHolder,
    private val callback: DatabaseCallback,
    private val downgradeAllowed: Boolean
) : SQLiteOpenHelper(context, name, null, callback.version) {

    fun getDatabase(writable: Boolean): SupportDatabase {
        val db = if (writable) writableDatabase else readableDatabase
        return wrap(db)
    }

    private fun wrap(db: SQLiteDatabase): SupportDatabase {
        val current = holder.value as SupportDatabase?
        if (current != null && current.database === db) return current
        return SupportDatabase(db).also { holder.value = it }
    }

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(wrap(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(wrap(db), oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (downgradeAllowed) callback.onUpgrade(wrap(db), oldVersion, newVersion)
        else callback.onDowngrade(wrap(db), oldVersion, newVersion)
    }

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(wrap(db))

    override fun close() {
        super.close()
        holder.value = null
    }
}
