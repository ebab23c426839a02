/*
 * Declares the abstract Room database with four DAO getters. A concrete subclass supplies the open
 * helper and the DAO instances that callers get through these methods.
 */
package io.tormera.sdk.internal.storage.room

import androidx.room.RoomDatabase
import app.ads5.AnalyticEventDao
import app.ads5.RewardEventDao
import app.ads5.StorableAdvertisingDao
import app.ads5.StorableRewardDao

abstract class TormeraDatabase : androidx.room.e0_2() {
    abstract fun getAdvertisingEventDao(): StorableAdvertisingDao
    abstract fun getAnalyticEventDao(): RewardEventDao
    abstract fun getAdvertisingDao(): AnalyticEventDao
    abstract fun getRewardDao(): StorableRewardDao
}
