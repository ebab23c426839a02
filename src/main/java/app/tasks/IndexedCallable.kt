package app.tasks

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.ads5.AnalyticEventDao
import app.ads5.RewardEventDao
import app.ads5.StorableAdvertisingDao
import app.ads5.StorableRewardDao
import java.util.concurrent.Callable

/**
 * Empties the table of [owner] (an SDK DAO) with its delete-all statement, in one transaction.
 * [kind] is the DAO's task number (2 rewards, 3 analytic events, 4 advertising, 5 advertising events).
 */
class IndexedCallable(val owner: Any, val kind: Int) : Callable<Unit> {
    override fun call() {
        when (owner) {
            is AnalyticEventDao -> clear(owner.db, owner.clearStatement)
            is RewardEventDao -> clear(owner.database, owner.statementAdapter)
            is StorableRewardDao -> clear(owner.database, owner.updateAdapter)
            is StorableAdvertisingDao -> clear(owner._db, owner.__updateAdapterOfStorableAdvertising)
            else -> throw IllegalArgumentException("no table for ${owner.javaClass.simpleName}")
        }
    }

    private fun clear(database: RoomDatabase, statement: SharedSQLiteStatement) {
        val sql = statement.acquire()
        database.beginTransaction()
        try {
            sql.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.release(sql)
        }
    }
}

/** The delete-all task of the advertising-event DAO: the same task. */
typealias RoomCallable = IndexedCallable
