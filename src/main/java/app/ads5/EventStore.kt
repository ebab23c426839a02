package app.ads5

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

/** Watches a Room database's tables for changes. */
class EventStore(val database: RoomDatabase) {
    /** Calls [onChange] each time the table of [entity] (named as its class) changes. */
    fun observe(entity: Class<*>, onChange: () -> Unit) {
        database.invalidationTracker.addObserver(object : InvalidationTracker.Observer(entity.simpleName) {
            override fun onInvalidated(tables: Set<String>) = onChange()
        })
    }
}
