package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase

/** The app's Room databases; the DAOs take this type. */
abstract class e0_2 : RoomDatabase() {
    /**
     * What a generated open callback does once the file is open: keeps [db] as the open database
     * and starts the invalidation tracker on it, so table observers hear of changes.
     */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
