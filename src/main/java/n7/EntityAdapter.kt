package n7

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.ads5.EntityConverter
import app.events.StorableReward

/**
 * Inserts (or replaces by id) StorableReward rows for [dao]; the ad is written as JSON text, the
 * click source by its name. [kind] is the DAO's adapter number (8).
 */
@Suppress("DEPRECATION")
class EntityAdapter(val dao: Any, database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `StorableReward` " +
        "(`id`,`adType`,`claimed`,`timestamp`,`clickSource`,`advertising`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Any) = with(entity as StorableReward) {
        val texts = listOf(id, adType, null, null, clickSource?.name, converter.toJson(advertising))
        texts.forEachIndexed { i, text -> if (text != null) statement.bindString(i + 1, text) }
        statement.bindLong(3, if (claimed) 1L else 0L)
        statement.bindLong(4, timestamp)
        if (clickSource == null) statement.bindNull(5)
    }

    private companion object {
        val converter = EntityConverter(1)
    }
}
