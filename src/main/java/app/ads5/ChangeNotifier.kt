@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ads5

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.events.StorableAdvertising
import app.events.StorableAdvertisingEvent
import app.events.StorableReward
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Base of the SDK's Room DAOs. Each DAO overrides the calls of its table; a call the DAO does not
 * have fails. [observers] are the listeners of the table by key. Queries and batch writes run
 * through [runTask] (task numbers of androidx.loader.content.g_2): 12 and 13 query and insert
 * StorableAdvertising rows, 14 and 15 StorableAdvertisingEvent rows.
 */
abstract class ChangeNotifier : RoomTaskOwner {
    val observers = ConcurrentHashMap<String, Any>()

    open suspend fun loadAll(): Any? = unsupported("loadAll")

    open suspend fun deleteAll(): Any? = unsupported("deleteAll")

    open suspend fun saveAll(events: Array<StorableAdvertisingEvent>): Any? = unsupported("saveAll")

    open suspend fun insertAll(events: Array<StorableAdvertisingEvent>): Any? = unsupported("insertAll")

    open suspend fun writeBatch(items: List<StorableAdvertisingEvent>): Any? = unsupported("writeBatch")

    open suspend fun saveAll(items: Array<StorableReward>): Any? = unsupported("saveAll")

    open suspend fun insertAll(items: Array<StorableReward>): Any? = unsupported("insertAll")

    internal open fun insertAll(ads: Array<out Any?>, continuation: ContinuationImpl): Any? = unsupported("insertAll")

    internal open fun writeBatch(`object`: List<*>, continuation: BatchWriteContinuation): Any? = unsupported("writeBatch")

    internal open fun saveAll(ads: Array<out Any?>, continuation: SaveContinuation): Any? = unsupported("saveAll")

    internal open fun deleteAll(continuation: ContinuationImpl): Any? = unsupported("deleteAll")

    internal open fun loadAll(continuation: ContinuationImpl): Any? = unsupported("loadAll")

    private fun unsupported(call: String): Nothing =
        throw UnsupportedOperationException("${javaClass.simpleName} has no $call")

    override fun runTask(kind: Int, argument: Any?): Any? = when (kind) {
        12 -> with(this as StorableAdvertisingDao) {
            query(_db, argument as SupportSQLiteQuery) { StorableRows.advertising(it, typeConverter) }
        }
        13 -> with(this as StorableAdvertisingDao) {
            inTransaction(_db) { __insertAdapterOfStorableAdvertising.insert(argument as List<Any>) }
        }
        14 -> with(this as RewardEventDao) {
            query(database, argument as SupportSQLiteQuery) { StorableRows.advertisingEvent(it) }
        }
        15 -> with(this as RewardEventDao) {
            inTransaction(database) { insertAdapter.insert(argument as List<Any>) }
        }
        else -> throw IllegalArgumentException("no task $kind for ${javaClass.simpleName}")
    }
}

/** Runs [query] and reads every row with [read]; the cursor is closed and a pooled query released. */
internal fun <T> query(database: RoomDatabase, query: SupportSQLiteQuery, read: (Cursor) -> T): List<T> {
    val cursor = database.query(query, null)
    try {
        val rows = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) rows.add(read(cursor))
        return rows
    } finally {
        cursor.close()
        (query as? androidx.room.RoomSQLiteQuery)?.release()
    }
}

/** Runs [block] in one transaction of [database]; nothing of it stays when it throws. */
internal fun inTransaction(database: RoomDatabase, block: () -> Unit) {
    database.beginTransaction()
    try {
        block()
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}

/** The continuation of a batch write that the caller resumes itself. */
internal abstract class BatchWriteContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion)
