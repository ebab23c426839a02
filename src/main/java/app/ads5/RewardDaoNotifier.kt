package app.ads5

import androidx.sqlite.db.SupportSQLiteQuery
import app.events.StorableReward
import java.util.concurrent.ConcurrentHashMap

/**
 * Base of the StorableReward DAO: [observers] are the table's listeners by key, and each call
 * fails until the DAO overrides it. Kept apart from [ChangeNotifier], whose batch write takes
 * StorableAdvertisingEvent rows: one class can't hold both writeBatch calls (same JVM signature).
 * Tasks (androidx.loader.content.g_2): 8 queries StorableReward rows, 9 inserts them.
 */
abstract class RewardDaoNotifier : RoomTaskOwner {
    val observers = ConcurrentHashMap<String, Any>()
    private val converter = EntityConverter(1)

    open suspend fun loadAll(): Any? = unsupported("loadAll")

    open suspend fun deleteAll(): Any? = unsupported("deleteAll")

    open suspend fun saveAll(items: Array<StorableReward>): Any? = unsupported("saveAll")

    open suspend fun insertAll(items: Array<StorableReward>): Any? = unsupported("insertAll")

    open suspend fun writeBatch(list: List<StorableReward>): Any? = unsupported("writeBatch")

    private fun unsupported(call: String): Nothing =
        throw UnsupportedOperationException("${javaClass.simpleName} has no $call")

    override fun runTask(kind: Int, argument: Any?): Any? {
        val dao = this as StorableRewardDao
        return when (kind) {
            8 -> query(dao.database, argument as SupportSQLiteQuery) { StorableRows.reward(it, converter) }
            9 -> inTransaction(dao.database) { dao.insertAdapter.insert(argument as List<Any>) }
            else -> throw IllegalArgumentException("no task $kind for ${javaClass.simpleName}")
        }
    }
}
