/*
 * Callable that inserts or deletes a whole array of StorableReward rows through StorableRewardDao
 * in a single Room transaction, so the batch is applied completely or not at all.
 */
package app.ads5;

import androidx.room.RoomDatabase;

import app.events.StorableReward;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAndInsertTask implements Callable {
  public final int kind;
  public final StorableRewardDao dao;
  public final StorableReward[] items;

  public DeleteAndInsertTask(StorableRewardDao storableRewardDao, StorableReward[] storableRewards, int kind) {
    this.kind = kind;
    this.dao = storableRewardDao;
    this.items = storableRewards;
  }

  // Kind 0 inserts the items; any other kind deletes them.
  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        StorableRewardDao storableRewardDao = this.dao;
        StorableReward[] storableRewards = this.items;
        RoomDatabase database = storableRewardDao.getDatabase();
        database.beginTransaction();
        try {
          storableRewardDao.getInsertAdapter().insert(storableRewards);
          // Reached only if the insert did not throw. Without this call, endTransaction would roll
          // the insert back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both the normal and the exception path, committing only when the transaction
          // was marked successful.
          database.endTransaction();
        }
      default:
        StorableRewardDao storableRewardDao2 = this.dao;
        StorableReward[] storableRewards2 = this.items;
        RoomDatabase database2 = storableRewardDao2.getDatabase();
        database2.beginTransaction();
        try {
          // The delete path follows the same pattern, so a failed delete leaves every row in
          // place.
          storableRewardDao2.getDeleteAdapter().handleMultiple(storableRewards2);
          database2.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database2.endTransaction();
        }
    }
  }
}
