package app.ads5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.events.StorableAdvertisingEvent
import app.events.StorableAnalyticEvent

/**
 * Inserts (or replaces by id) event rows: [table] 0 is StorableAnalyticEvent, any other value
 * StorableAdvertisingEvent. Columns are named as the fields.
 */
@Suppress("DEPRECATION")
class EventInsertAdapter(database: RoomDatabase, val table: Int) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String = if (table == 0) {
        "INSERT OR REPLACE INTO `StorableAnalyticEvent` (`timestamp`,`id`,`name`,`sessionId`,`cookieId`,`payload`) VALUES (?,?,?,?,?,?)"
    } else {
        "INSERT OR REPLACE INTO `StorableAdvertisingEvent` (`id`,`adId`,`timestamp`,`eventType`,`tracker`,`payload`,`sessionId`,`cookieId`) VALUES (?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        if (table == 0) {
            val event = entity as StorableAnalyticEvent
            statement.bindLong(1, event.timestamp)
            statement.bindString(2, event.id)
            statement.bindString(3, event.name)
            statement.bindString(4, event.sessionId)
            statement.bindString(5, event.cookieId)
            statement.bindString(6, event.payload)
        } else {
            val event = entity as StorableAdvertisingEvent
            statement.bindString(1, event.id)
            statement.bindString(2, event.adId)
            statement.bindLong(3, event.timestamp)
            statement.bindString(4, event.eventType)
            statement.bindString(5, event.tracker)
            statement.bindString(6, event.payload)
            statement.bindString(7, event.sessionId)
            statement.bindString(8, event.cookieId)
        }
    }
}

/** The insert adapter of the advertising-event DAO: the same adapter. */
typealias EntityInsertAdapter = EventInsertAdapter

/** The statement that empties one of the SDK's tables: DeleteAllQuery. */
typealias EventStatement = DeleteAllQuery

typealias SqlStatementAdapter = DeleteAllQuery
