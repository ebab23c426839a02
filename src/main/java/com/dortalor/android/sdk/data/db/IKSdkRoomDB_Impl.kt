/*
 * Builds the SQLite side of the SDK cache from one table map. The open helper runs SchemaDelegate,
 * which creates every table in TABLES and checks on validation that each one exists. The same map
 * feeds the invalidation tracker and clearAllTables, so a new table needs only a new TABLES entry.
 * Changing the columns of an existing table is different: CREATE TABLE IF NOT EXISTS leaves old
 * tables as they are, and validation checks names only.
 */
package com.dortalor.android.sdk.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.ik_sdk.cache.IKSdkDbDaoImpl

/**
 * The implementation Room looks up for [IKSdkRoomDB] (ikm_sdk_database.db): creates its tables
 * (the columns the insert adapters and reads of [IKSdkDbDaoImpl] name) and hands out that DAO.
 */
@Suppress("ClassName", "RestrictedApi")
class IKSdkRoomDB_Impl : IKSdkRoomDB() {
    /** Built on first use and kept for this database instance. */
    private val _commonAdsDao: Lazy<IKSdkDbDaoImpl> = lazy { IKSdkDbDaoImpl(this) }

    /**
     * Narrows the parent's nullable return, since this implementation never returns null.
     */
    override fun commonAdsDao(): IKSdkDbDAO = _commonAdsDao.value

    /**
     * IDENTITY_HASH is passed as both the identity hash and the legacy hash for RoomOpenHelper's
     * integrity check, and SchemaDelegate supplies table creation and validation.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback = RoomOpenHelper(config, SchemaDelegate(this), IDENTITY_HASH, IDENTITY_HASH)
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        sqliteConfig.name(config.name)
        sqliteConfig.callback(openCallback)
        return config.sqliteOpenHelperFactory.create(sqliteConfig.build())
    }

    /**
     * There are no views or shadow tables, so both maps are empty; every TABLES name is tracked,
     * so Room can notify observers of changes to any cache table.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), *TABLES.keys.toTypedArray())

    /**
     * Room requires this to run off the main thread; all the deletes run in one transaction, in
     * TABLES order.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            for (table in TABLES.keys) db.execSQL("DELETE FROM `$table`")
            setTransactionSuccessful()
        } finally {
            // This runs even if a DELETE fails. The transaction is ended first, then the WAL is
            // checkpointed, and VACUUM runs only outside a transaction because SQLite rejects it
            // inside one.
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /** The DAO makes its own JSON converters, so Room supplies none. */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(IKSdkDbDAO::class.java to emptyList())

    /**
     * Schema VERSION 1 has no auto-migrations, so Room gets empty specs and an empty migration
     * list.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    /** Creates and drops the tables of schema [VERSION] and starts the change tracker on open. */
    private class SchemaDelegate(private val database: IKSdkRoomDB_Impl) : RoomOpenHelper.Delegate(VERSION) {
        // IF NOT EXISTS leaves an existing table untouched, so edited column lists in TABLES reach
        // an old database only if Room drops and recreates its tables.
        override fun createAllTables(db: SupportSQLiteDatabase) {
            for ((name, columns) in TABLES) db.execSQL("CREATE TABLE IF NOT EXISTS `$name` ($columns)")
        }

        override fun dropAllTables(db: SupportSQLiteDatabase) {
            for (name in TABLES.keys) db.execSQL("DROP TABLE IF EXISTS `$name`")
        }

        override fun onCreate(db: SupportSQLiteDatabase) {}

        override fun onOpen(db: SupportSQLiteDatabase) {
            database.onOpened(db)
        }

        /** Every table the schema names must be there (a changed schema is dropped and rebuilt). */
        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            // Tables are looked up by name in sqlite_master only, so a table with the right name
            // but old columns passes; for example, an ik_sdk_inter_config lacking maxQueue still
            // validates.
            for (name in TABLES.keys) {
                val found = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf<Any?>(name))
                // The use block closes the cursor, and moveToFirst is true only if the query
                // matched a row.
                val present = found.use { it.moveToFirst() }
                if (!present) return RoomOpenHelper.ValidationResult(false, "$name: table missing")
            }
            return RoomOpenHelper.ValidationResult(true, null)
        }
    }

    private companion object {
        /**
         * Room records VERSION and IDENTITY_HASH with the database, so changing TABLES without
         * changing these two leaves existing files with their old tables.
         */
        const val VERSION = 1
        const val IDENTITY_HASH = "00c1b125262a2c775035e93de6533968"

        /** Rows whose [IKSdkDbDaoImpl] insert binds idAuto through nullif(?, 0) get a new id each time. */
        const val AUTO_ID = "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
        /**
         * FORMAT is shared by ten ad-format tables and PROD by five product tables; FORMATS lists
         * the per-format text columns of ik_sdk_gk and ik_sdk_backup_config.
         */
        const val FORMAT = "$AUTO_ID, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"
        const val PROD = "$AUTO_ID, `label` TEXT, `data` TEXT"
        const val FORMATS = "`inter` TEXT, `banner` TEXT, `open` TEXT, `reward` TEXT"

        /** Table name to column definitions. */
        val TABLES: Map<String, String> = linkedMapOf(
            "ik_sdk_gk" to "`idAuto` INTEGER, $FORMATS, PRIMARY KEY(`idAuto`)",
            "ik_sdk_backup_config" to "`idAuto` INTEGER, $FORMATS, `bannerInline` TEXT, `mrec` TEXT, " +
                "`bannerCollapse` TEXT, `nativeFull` TEXT, PRIMARY KEY(`idAuto`)",
            "ik_sdk_user_billing_config" to "`orderId` TEXT, `endDate` TEXT, PRIMARY KEY(`orderId`)",
            "ik_sdk_data_o_lc" to "$AUTO_ID, `validDate` TEXT, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT",
            "ik_sdk_inter_config" to FORMAT,
            "ik_sdk_open_config" to FORMAT,
            "ik_sdk_native_config" to FORMAT,
            "ik_sdk_banner_config" to FORMAT,
            "ik_sdk_reward_config" to FORMAT,
            "ik_sdk_banner_inline_config" to FORMAT,
            "ik_sdk_mrec_config" to FORMAT,
            "ik_sdk_banner_cl_config" to FORMAT,
            "ik_sdk_native_fs_config" to FORMAT,
            "ik_sdk_audio_icon" to FORMAT,
            "ik_prod_first_config" to "$AUTO_ID, `adFormat` TEXT, `adNetwork` TEXT, `backupAdFormat` TEXT, " +
                "`backupAdEnable` INTEGER, `timeOut` INTEGER, `timeExtend` INTEGER, `timeReload` INTEGER, " +
                "`timeOutSoon` INTEGER, `timeOutWaitLoading` INTEGER, `enableTimeOutWaitLoading` INTEGER, " +
                "`disableAd` INTEGER, `disableDataLocal` INTEGER, `enableBid` INTEGER",
            "ik_prod_open_config" to PROD,
            "ik_prod_reward_config" to PROD,
            "ik_prod_inter_config" to PROD,
            "ik_prod_widget_config" to PROD,
            "ik_sdk_custom_ncl_config" to PROD,
        )
    }
}
