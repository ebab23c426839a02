package androidx.room

/** Inserts one entity (or many) into one of the app's tables. */
abstract class i_2<T>(database: RoomDatabase) : EntityInsertionAdapter<T>(database)
