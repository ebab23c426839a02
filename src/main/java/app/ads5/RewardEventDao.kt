/*
 * Stores and reads StorableAdvertisingEvent rows through the Room database held in database. Each
 * write builds a task object holding this DAO and its input and hands it, with the database, to
 * d_2.p0, while loadAll runs a query through d_2.o0.
 */
package app.ads5

import android.os.CancellationSignal
import androidx.loader.content.g_2
import androidx.room.e0_2
import androidx.room.RoomSQLiteQuery
import app.events.StorableAdvertisingEvent
import app.tasks.RoomCallable
import com.bumptech.glide.d_2

/**
 * Room-backed implementation of [ChangeNotifier] for [StorableAdvertisingEvent] rows.
 */
class RewardEventDao(
    val database: e0_2,
) : ChangeNotifier() {

    /**
     * All three adapters are built once from the same database the operations run on.
     */
    val insertAdapter = EntityInsertAdapter(database, 1)
    val deleteAdapter = EntityDeleteAdapter(database, 3)
    val statementAdapter = SqlStatementAdapter(database, 3)

    override suspend fun writeBatch(items: List<StorableAdvertisingEvent>) =
        d_2.p0(
            database,
            g_2(
                15,
                this,
                items,
            ),
        )

    /**
     * saveAll and insertAll build the same BatchTransactionTask and differ only in its last
     * argument, 1 here and 0 in insertAll.
     */
    override suspend fun saveAll(events: Array<StorableAdvertisingEvent>) =
        d_2.p0(
            database,
            BatchTransactionTask(
                this,
                events,
                1,
            ),
        )

    override suspend fun deleteAll() = d_2.p0(
        database,
        RoomCallable(
            this,
            5,
        ),
    )

    /**
     * Retrieves all recorded events ordered by timestamp, oldest first.
     */
    override suspend fun loadAll(): List<StorableAdvertisingEvent> {
        // The 0 passed to acquire is the bind-argument count, since the query has no placeholders.
        return d_2.o0(
            database,
            CancellationSignal(),
            g_2(
                14,
                this,
                RoomSQLiteQuery.acquire(
                    "SELECT * FROM StorableAdvertisingEvent ORDER BY timestamp ASC",
                    0,
                ),
            ),
        ) as List<StorableAdvertisingEvent>
    }

    override suspend fun insertAll(events: Array<StorableAdvertisingEvent>) = d_2.p0(
        database,
        BatchTransactionTask(
            this,
            events,
            0,
        ),
    )
}
