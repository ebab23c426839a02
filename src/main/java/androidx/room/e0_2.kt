package androidx.room

/** The app's Room databases; the DAOs take this type. */
abstract class e0_2 : RoomDatabase()
