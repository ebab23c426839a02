@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ads5

import androidx.room.RoomDatabase
import app.events.StorableAdvertising
import app.events.StorableAnalyticEvent
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The analytic-event DAO's delete-by-id adapter and the advertising-event DAO's: DeleteByIdQuery. */
typealias EventDeleteAdapter = DeleteByIdQuery

typealias EntityDeleteAdapter = DeleteByIdQuery

/** The advertising DAO's typed name. */
typealias StorableAdvertisingDaoImpl = StorableAdvertisingDao

/** Kind 0 inserts [events] for [dao], any other kind deletes them; one transaction either way. */
class EventBatchTask(
    val dao: AnalyticEventDao,
    val events: Array<out StorableAnalyticEvent>,
    val kind: Int
) : Callable<Unit> {
    override fun call() {
        inTransaction(dao.db) {
            if (kind == 0) dao.insertAdapter.insert(events) else dao.deleteAdapter.handleMultiple(events)
        }
    }
}

/** Mode 1 inserts [entities] for [dao] (insertAll), any other mode deletes them; one transaction. */
internal class EntityWriteTask(
    val dao: StorableAdvertisingDao,
    val entities: Array<StorableAdvertising>,
    val mode: Int
) : Callable<Unit> {
    override fun call() {
        inTransaction(dao._db) {
            if (mode == 1) dao.__insertAdapterOfStorableAdvertising.insert(entities)
            else dao.__deleteAdapterOfStorableAdvertising.handleMultiple(entities)
        }
    }
}

/**
 * Base of the analytic-event DAO. Its queries and batch writes run through [runTask]: 10 queries
 * StorableAnalyticEvent rows, 11 inserts a list of them.
 */
abstract class StorableAnalyticEventDao : RoomTaskOwner {
    abstract suspend fun saveAll(events: List<StorableAnalyticEvent>): Any?

    abstract suspend fun loadAll(): List<StorableAnalyticEvent>

    abstract suspend fun delete(vararg events: StorableAnalyticEvent): Any?

    abstract suspend fun deleteAll(): Any?

    abstract suspend fun insertAll(vararg events: StorableAnalyticEvent): Any?

    override fun runTask(kind: Int, argument: Any?): Any? {
        val dao = this as AnalyticEventDao
        return when (kind) {
            10 -> query(dao.db, argument as androidx.sqlite.db.SupportSQLiteQuery) { StorableRows.analyticEvent(it) }
            11 -> inTransaction(dao.db) { dao.insertAdapter.insert(argument as List<Any>) }
            else -> throw IllegalArgumentException("no task $kind for ${javaClass.simpleName}")
        }
    }
}

/** flushRewards for callers that hand over their continuation themselves. */
fun RewardSync.flushRewards(continuation: Continuation<Any?>): Any? =
    suspend { flushRewards() }.startCoroutineUninterceptedOrReturn(continuation)
