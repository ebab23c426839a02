package androidx.room

/** A reusable write statement (e.g. a DELETE) of one of the app's databases. */
abstract class q0_2(database: RoomDatabase) : SharedSQLiteStatement(database)
