/*
 * Implements the database: it builds a SQLite open helper from Room's configuration, registers the
 * four tables with an invalidation tracker and hands out one DAO instance per type. Each DAO is
 * created on first request, then reused, and receives this database as its constructor argument.
 * clearAllTables empties all four tables in one transaction, then checkpoints the write-ahead log
 * and vacuums. No type converters, auto-migration specs or auto-migrations are declared, so each
 * of those methods returns an empty collection.
 */
package io.tormera.sdk.internal.storage.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper

import work.DashboardUiRunnable

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

import androidx.room.migration.Migration as a_2

import androidx.sqlite.db.SupportSQLiteDatabase as b_2
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder as d_2
import androidx.sqlite.db.SupportSQLiteOpenHelper as f_2


import app.ads5.AnalyticEventDao
import app.ads5.RewardEventDao
import app.ads5.StorableAdvertisingDao
import app.ads5.StorableRewardDao

@Suppress("Unused", "ClassName")
class TormeraDatabase_Impl : TormeraDatabase() {
  /**
   * Each lazy holder creates its DAO on the first getter call and returns that same instance
   * afterwards. Kotlin's default synchronized lazy mode means concurrent first calls still produce
   * one instance.
   */
  private val _advertisingEventDao: Lazy<StorableAdvertisingDao> = lazy {
    StorableAdvertisingDao(this)
  }

  private val _analyticEventDao: Lazy<RewardEventDao> = lazy {
    RewardEventDao(this)
  }

  private val _advertisingDao: Lazy<AnalyticEventDao> = lazy {
    AnalyticEventDao(this)
  }

  private val _rewardDao: Lazy<StorableRewardDao> = lazy {
    StorableRewardDao(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): f_2 {
    // RoomOpenHelper compares the two hash strings with the identity recorded in the opened
    // database file to detect a schema that differs from this build's.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, DashboardUiRunnable(this, 3, 3),
        "0292ffb1fb8badddf105229b35a37c0a", "4b4284f1542aa434099e6087a3022441")
    val _sqliteConfig: d_2 = f_2.Configuration.builder(config.context)
    _sqliteConfig.name(config.name)
    _sqliteConfig.callback(_openCallback)
    // The helper comes from the factory inside the configuration, so the configuration decides
    // which SQLite implementation is used.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty, so no shadow tables or views are tracked, only the four table names
    // listed.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "StorableAdvertising",
        "StorableAdvertisingEvent", "StorableAnalyticEvent", "StorableReward")
  }

  public override fun clearAllTables() {
    // Calling this on the main thread is rejected, because the deletes and VACUUM below block on
    // disk I/O.
    assertNotMainThread()
    val _db: b_2 = openHelper.writableDatabase
    try {
      // The four deletes commit together. If any execSQL throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      beginTransaction()
      _db.execSQL("DELETE FROM `StorableAdvertising`")
      _db.execSQL("DELETE FROM `StorableAdvertisingEvent`")
      _db.execSQL("DELETE FROM `StorableAnalyticEvent`")
      _db.execSQL("DELETE FROM `StorableReward`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
      // The checkpoint and VACUUM run in finally, even after a failed delete. VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses to vacuum inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Each DAO class maps to an empty list, so none of them requires a type converter.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(AnalyticEventDao::class.java, Collections.emptyList<Class<*>>())
    _typeConvertersMap.put(StorableAdvertisingDao::class.java, Collections.emptyList<Class<*>>())
    _typeConvertersMap.put(RewardEventDao::class.java, Collections.emptyList<Class<*>>())
    _typeConvertersMap.put(StorableRewardDao::class.java, Collections.emptyList<Class<*>>())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out androidx.room.migration.AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>):
      List<a_2> {
    val _autoMigrations: List<a_2> = Arrays.asList<a_2>()
    return _autoMigrations
  }

  /**
   * Each getter returns its lazily built DAO. As the field types show, getAnalyticEventDao yields
   * a RewardEventDao and getAdvertisingDao yields an AnalyticEventDao.
   */
  public override fun getAdvertisingEventDao(): StorableAdvertisingDao = _advertisingEventDao.value

  public override fun getAnalyticEventDao(): RewardEventDao = _analyticEventDao.value

  public override fun getAdvertisingDao(): AnalyticEventDao = _advertisingDao.value

  public override fun getRewardDao(): StorableRewardDao = _rewardDao.value
}
