/*
 * Callable that applies a whole array of StorableAdvertisingEvent rows through RewardEventDao
 * inside one Room transaction, so either every item is inserted or deleted or none is.
 */
package app.ads5;

import androidx.room.RoomDatabase;

import app.events.StorableAdvertisingEvent;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BatchTransactionTask implements Callable {
  public final int kind;
  public final RewardEventDao dao;
  public final StorableAdvertisingEvent[] items;

  /**
   * The kind chosen here decides the operation for every later call.
   */
  public BatchTransactionTask(RewardEventDao rewardEventDao, StorableAdvertisingEvent[] storableAdvertisingEvents, int kind) {
    this.kind = kind;
    this.dao = rewardEventDao;
    this.items = storableAdvertisingEvents;
  }

  // Kind 0 inserts the items; any other kind deletes them.
  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        RewardEventDao rewardEventDao = this.dao;
        StorableAdvertisingEvent[] storableAdvertisingEvents = this.items;
        RoomDatabase database = rewardEventDao.getDatabase();
        database.beginTransaction();
        try {
          rewardEventDao.getInsertAdapter().insert(storableAdvertisingEvents);
          // Marked successful only after the insert returns. If the insert throws, this line is
          // skipped, endTransaction rolls the batch back, and the exception propagates.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The finally block always closes the transaction, even when the insert throws. It
          // commits only if setTransactionSuccessful ran.
          database.endTransaction();
        }
      default:
        RewardEventDao rewardEventDao2 = this.dao;
        StorableAdvertisingEvent[] storableAdvertisingEvents2 = this.items;
        RoomDatabase database2 = rewardEventDao2.getDatabase();
        database2.beginTransaction();
        try {
          // Deletion uses the same transaction pattern, so a failure partway through leaves no row
          // removed.
          rewardEventDao2.getDeleteAdapter().handleMultiple(storableAdvertisingEvents2);
          database2.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database2.endTransaction();
        }
    }
  }
}
