/*
 * Writes a batch of analytic events through the DAO's Room database inside a single transaction
 * and returns Unit, so it can run as a Callable. The operation flag picks the path: 0 inserts the
 * items, and any other value updates them. setTransactionSuccessful is reached only after the
 * adapter returns, so an exception from insert or update leaves the transaction unmarked and
 * endTransaction rolls the whole batch back.
 */
package app.ads5;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import app.events.StorableAnalyticEvent;
import kotlin.Unit;

public final class DatabaseTransactionTask implements Callable {
    public final int operation;
    public final AnalyticEventDao dao;
    public final StorableAnalyticEvent[] items;

    public DatabaseTransactionTask(AnalyticEventDao dao, StorableAnalyticEvent[] items, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        int i = operation;
        StorableAnalyticEvent[] data = items;
        AnalyticEventDao self = dao;
        switch (i) {
            case 0: {
                RoomDatabase db = self.database;
                db.beginTransaction();
                try {
                    self.insertionAdapter.insert(data);
                    db.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                RoomDatabase db = self.database;
                db.beginTransaction();
                try {
                    self.updateAdapter.update(data);
                    db.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
