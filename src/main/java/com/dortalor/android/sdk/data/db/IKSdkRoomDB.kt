package com.dortalor.android.sdk.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.e0_2

/**
 * The SDK's config cache database (ikm_sdk_database.db); [commonAdsDao] reads and writes it.
 */
abstract class IKSdkRoomDB : e0_2() {
    abstract fun commonAdsDao(): IKSdkDbDAO?

    companion object {
        @Volatile
        var instance: IKSdkRoomDB? = null

        /** The one database of the app, opened on first use; null when it cannot be opened. */
        fun getInstance(context: Context): IKSdkRoomDB? = instance ?: synchronized(this) {
            instance ?: runCatching {
                Room.databaseBuilder(context.applicationContext, IKSdkRoomDB::class.java, "ikm_sdk_database.db")
                    .fallbackToDestructiveMigration()
                    .build()
            }.getOrNull()?.also { instance = it }
        }
    }
}
