/*
 * Builds Room's open steps for a four-table database from one list of table definitions, so
 * creating and dropping always cover the same tables; opening passes the database on, and schema
 * validation always passes.
 */
package work

import androidx.room.e0_2
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Opens the Tormera database ([database], schema [version]): creates and drops its four tables and
 * hands the opened file to [database], whose change tracker starts there. [kind] is the caller's
 * delegate number.
 */
@Suppress("RestrictedApi")
class DashboardUiRunnable(val database: e0_2, version: Int, val kind: Int) : RoomOpenHelper.Delegate(version) {
    /**
     * Each pair is a table name and its column list; every table needs an `id` column, since
     * createAllTables adds PRIMARY KEY(`id`) to each one.
     */
    private val tables = listOf(
        "StorableAdvertising" to "`id` TEXT NOT NULL, `type` TEXT NOT NULL, `contentType` TEXT NOT NULL, " +
            "`duration` INTEGER NOT NULL, `source` TEXT, `tracker` TEXT, `config` TEXT, `auction` TEXT, " +
            "`targetApp` TEXT, `asset` TEXT, `campaignId` TEXT, `isOutdated` INTEGER NOT NULL",
        "StorableAdvertisingEvent" to "`id` TEXT NOT NULL, `adId` TEXT, `timestamp` INTEGER NOT NULL, " +
            "`eventType` TEXT, `tracker` TEXT, `payload` TEXT, `sessionId` TEXT, `cookieId` TEXT",
        "StorableAnalyticEvent" to "`id` TEXT NOT NULL, `name` TEXT, `timestamp` INTEGER NOT NULL, " +
            "`sessionId` TEXT, `cookieId` TEXT, `payload` TEXT",
        "StorableReward" to "`id` TEXT NOT NULL, `adType` TEXT NOT NULL, `claimed` INTEGER NOT NULL, " +
            "`timestamp` INTEGER NOT NULL, `clickSource` TEXT, `advertising` TEXT NOT NULL",
    )

    override fun createAllTables(db: SupportSQLiteDatabase) {
        for ((name, columns) in tables) {
            // IF NOT EXISTS makes a repeat call on an existing file skip that table rather than
            // fail.
            db.execSQL("CREATE TABLE IF NOT EXISTS `$name` ($columns, PRIMARY KEY(`id`))")
        }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for ((name, _) in tables) db.execSQL("DROP TABLE IF EXISTS `$name`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    /**
     * Reports valid with no message whatever the file holds, so a table that differs from these
     * definitions is never flagged here.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)
}
