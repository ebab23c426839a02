/*
 * Room data access for StorableReward rows, built on RewardDaoNotifier. loadAll reads every row
 * with a cancellation signal, while each write operation passes the database and a task object to
 * the same helper without a signal.
 */
package app.ads5

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import c7.DaoCallable
import n7.EntityAdapter
import app.events.StorableReward

class StorableRewardDao(val database: RoomDatabase) : RewardDaoNotifier() {
    /**
     * The adapters and codec are created once per DAO and bound to this database; updateAdapter
     * holds a DeleteAllQuery instance.
     */
    val insertAdapter = EntityAdapter(this, database, 8)
    val deleteAdapter = DeleteByIdQuery(database, 0)
    val updateAdapter = DeleteAllQuery(database, 0)
    val codec = JsonArrayCodec(1)

    override suspend fun loadAll(): Any? {
        // The query binds no arguments, hence the 0, and ascending timestamp order returns the
        // oldest reward first.
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM StorableReward ORDER BY timestamp ASC", 0)
        val signal = CancellationSignal()
        return com.bumptech.glide.d_2.o0(
            database,
            signal,
            androidx.loader.content.g_2(8, this, query),
        )
    }

    /**
     * saveAll and insertAll use the same DeleteAndInsertTask and differ only in its last argument,
     * 1 for saveAll and 0 for insertAll.
     */
    override suspend fun saveAll(items: Array<StorableReward>): Any? =
        com.bumptech.glide.d_2.p0(database, DeleteAndInsertTask(this, items, 1))

    override suspend fun insertAll(items: Array<StorableReward>): Any? =
        com.bumptech.glide.d_2.p0(database, DeleteAndInsertTask(this, items, 0))

    override suspend fun deleteAll(): Any? =
        com.bumptech.glide.d_2.p0(database, DaoCallable(this, 2))

    override suspend fun writeBatch(list: List<StorableReward>): Any? =
        com.bumptech.glide.d_2.p0(
            database,
            androidx.loader.content.g_2(9, this, list),
        )
}
