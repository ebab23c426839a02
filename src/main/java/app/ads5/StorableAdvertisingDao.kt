/*
 * Reads and writes StorableAdvertising rows for the database given at construction. Every write or
 * delete method packs its work into a task that receives this DAO and returns whatever d_2.p0
 * gives for that task and the caller's continuation. Only loadAll goes through d_2.o0, adding a
 * cancellation signal. The three adapter fields are built once in init from the same database.
 * insertAll and saveAll build the same EntityWriteTask and differ only in its mode, 1 versus 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ads5

import adapter.InsertAdapter
import android.os.CancellationSignal
import com.bumptech.glide.d_2
import app.events.StorableAdvertising
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import tasks.DaoTask

class StorableAdvertisingDao(db: androidx.room.e0_2) : ChangeNotifier() {
    val typeConverter: EntityConverter = EntityConverter(0)
    val _db: androidx.room.e0_2
    val __insertAdapterOfStorableAdvertising: InsertAdapter
    val __deleteAdapterOfStorableAdvertising: DeleteByIdQuery
    val __updateAdapterOfStorableAdvertising: DeleteAllQuery
    init {
        this._db = db
        this.__insertAdapterOfStorableAdvertising = InsertAdapter(this, db, 9)
        this.__deleteAdapterOfStorableAdvertising = DeleteByIdQuery(db, 2)
        this.__updateAdapterOfStorableAdvertising = DeleteAllQuery(db, 2)
    }
    public override fun insertAll(ads: Array<out Any?>, continuation: ContinuationImpl): Any? {
        // The cast checks the array's runtime type, so callers must pass an array created with
        // StorableAdvertising elements, not a plain Array<Any?>.
        val entities = ads as Array<StorableAdvertising>
        val task = EntityWriteTask(this, entities, 1)
        return d_2.p0(_db, task, continuation)
    }
    public override fun writeBatch(`object`: List<*>, continuation: BatchWriteContinuation): Any? {
        val task = androidx.loader.content.g_2(13, this, `object`)
        return d_2.p0(_db, task, continuation)
    }
    public override fun saveAll(ads: Array<out Any?>, continuation: SaveContinuation): Any? {
        val entities = ads as Array<StorableAdvertising>
        val task = EntityWriteTask(this, entities, 0)
        return d_2.p0(_db, task, continuation)
    }
    public override fun deleteAll(continuation: ContinuationImpl): Any? {
        val task = DaoTask(this, 4)
        return d_2.p0(_db, task, continuation)
    }
    public override fun loadAll(continuation: ContinuationImpl): Any? {
        // The 0 is the bind-argument count, matching a query with no placeholders. Each call
        // acquires a fresh query and a new CancellationSignal, which are handed together to
        // d_2.o0.
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM StorableAdvertising", 0)
        val _cancellationSignal = CancellationSignal()
        val task = androidx.loader.content.g_2(12, this, query)
        return d_2.o0(_db, _cancellationSignal, task, continuation)
    }
}
