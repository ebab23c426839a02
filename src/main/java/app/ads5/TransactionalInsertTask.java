/*
 * Callable that writes or removes a whole array of StorableAdvertising rows through
 * StorableAdvertisingDao in one Room transaction, so the batch is applied completely or not at
 * all.
 */
package app.ads5;

import androidx.room.RoomDatabase;

import app.events.StorableAdvertising;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TransactionalInsertTask implements Callable {
  public final int kind;
  public final StorableAdvertisingDao dao;
  public final StorableAdvertising[] items;

  public TransactionalInsertTask(StorableAdvertisingDao storableAdvertisingDao, StorableAdvertising[] storableAdvertisings, int kind) {
    this.kind = kind;
    this.dao = storableAdvertisingDao;
    this.items = storableAdvertisings;
  }

  // Kind 0 inserts the items; any other kind deletes them.
  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        StorableAdvertisingDao storableAdvertisingDao = this.dao;
        StorableAdvertising[] storableAdvertisings = this.items;
        RoomDatabase database = storableAdvertisingDao.get_db();
        // The transaction must begin before the adapter call so that every row in the array shares
        // one commit.
        database.beginTransaction();
        try {
          storableAdvertisingDao.get__insertAdapterOfStorableAdvertising().insert(storableAdvertisings);
          // Set only once the insert has returned. An exception skips it, and endTransaction then
          // discards every row written so far.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The finally block closes the transaction on both paths, committing only if it was
          // marked successful.
          database.endTransaction();
        }
      default:
        StorableAdvertisingDao storableAdvertisingDao2 = this.dao;
        StorableAdvertising[] storableAdvertisings2 = this.items;
        RoomDatabase database2 = storableAdvertisingDao2.get_db();
        database2.beginTransaction();
        try {
          // Deletes follow the same rule, so a failure leaves the whole array undeleted.
          storableAdvertisingDao2.get__deleteAdapterOfStorableAdvertising().handleMultiple(storableAdvertisings2);
          database2.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database2.endTransaction();
        }
    }
  }
}
