/*
 * Room calls createQuery for the SQL and then bind once per entity; bind fills the twelve
 * placeholders in column order, turns the nested values into JSON text through the converter and
 * writes SQL NULL for any text that is null.
 */
package adapter

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.ads5.ChangeNotifier
import app.ads5.EntityConverter
import app.events.StorableAdvertising

/**
 * Inserts (or replaces by id) StorableAdvertising rows for [dao]; the nested parts are written as
 * JSON text. [kind] is the DAO's adapter number (9).
 */
@Suppress("DEPRECATION")
class InsertAdapter(val dao: ChangeNotifier, database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {
    /**
     * One converter serves every bind call; bindText writes NULL wherever toJson returns null.
     */
    private val converter = EntityConverter(0)

    /**
     * The twelve ? marks follow the column list, so bind's indexes 1 to 12 must keep that same
     * order.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `StorableAdvertising` (`id`,`type`,`contentType`,`duration`,`source`,`tracker`,`config`,`auction`,`targetApp`,`asset`,`campaignId`,`isOutdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        // Any entity that is not a StorableAdvertising makes this cast throw ClassCastException.
        val ad = entity as StorableAdvertising
        statement.bindString(1, ad.id)
        statement.bindString(2, ad.type)
        statement.bindString(3, ad.contentType)
        statement.bindLong(4, ad.duration.toLong())
        bindText(statement, 5, converter.toJson(ad.source))
        bindText(statement, 6, converter.toJson(ad.tracker))
        bindText(statement, 7, converter.toJson(ad.config))
        bindText(statement, 8, converter.toJson(ad.auction))
        bindText(statement, 9, converter.toJson(ad.targetApp))
        bindText(statement, 10, converter.toJson(ad.asset))
        bindText(statement, 11, ad.campaignId)
        // The flag is stored as an integer: true is 1 and false is 0.
        statement.bindLong(12, if (ad.isOutdated) 1L else 0L)
    }

    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }
}
