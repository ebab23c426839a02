/*
 * Implements the analytic-event store on a Room database. Each write wraps its input in a task
 * object and passes it with the database to d_2.p0. loadAll instead builds a fixed query and runs
 * it with a cancellation signal through d_2.o0. insertAll and delete both use EventBatchTask and
 * differ only in its integer argument.
 */
package app.ads5

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import app.events.StorableAnalyticEvent
import app.tasks.IndexedCallable

class AnalyticEventDao(val db: RoomDatabase) : StorableAnalyticEventDao() {
    val insertAdapter = EventInsertAdapter(db, 0)
    val deleteAdapter = EventDeleteAdapter(db, 1)
    val clearStatement = EventStatement(db, 1)

    override suspend fun saveAll(events: List<StorableAnalyticEvent>): Any? {
        val task = androidx.loader.content.g_2(11, this, events)
        return com.bumptech.glide.d_2.p0(db, task)
    }

    override suspend fun loadAll(): List<StorableAnalyticEvent> {
        // The query has no bind arguments and returns at most the 1000 oldest events, so with 1500
        // stored the newest 500 stay unread until earlier rows are deleted.
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM StorableAnalyticEvent ORDER BY timestamp ASC LIMIT 1000", 0)
        val signal = CancellationSignal()
        val task = androidx.loader.content.g_2(10, this, query)
        return com.bumptech.glide.d_2.o0(db, signal, task) as List<StorableAnalyticEvent>
    }

    override suspend fun delete(vararg events: StorableAnalyticEvent): Any? {
        val task = EventBatchTask(this, events, 1)
        return com.bumptech.glide.d_2.p0(db, task)
    }

    override suspend fun deleteAll(): Any? {
        val task = IndexedCallable(this, 3)
        return com.bumptech.glide.d_2.p0(db, task)
    }

    override suspend fun insertAll(vararg events: StorableAnalyticEvent): Any? {
        val task = EventBatchTask(this, events, 0)
        return com.bumptech.glide.d_2.p0(db, task)
    }
}
