/*
 * Creates the Room database once and shares it through IKSdkRoomDB.instance. The instance is
 * checked before and inside the lock, so concurrent first calls build only one database. Later
 * calls return it without locking.
 */
package com.google.ik_sdk.cache

import android.content.Context
import androidx.room.Room
import com.dortalor.android.sdk.data.db.IKSdkRoomDB

class RoomDatabaseProvider {

    fun getDatabase(context: Context): IKSdkRoomDB {
        return IKSdkRoomDB.instance ?: synchronized(this) {
            IKSdkRoomDB.instance ?: Room.databaseBuilder(
                context,
                IKSdkRoomDB::class.java,
                "ikm_sdk_database.db",
            )
                .fallbackToDestructiveMigration() // if schema version changed, drop old db and recreate.
                .build()
                .also { IKSdkRoomDB.instance = it }
        }
    }
}
