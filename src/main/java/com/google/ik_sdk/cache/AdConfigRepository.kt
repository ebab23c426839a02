package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.google.ik_sdk.ads4.ActivityMapLoader

/**
 * The SDK's shared ad-config repository: the cached [AdRepository] over the SDK's Room DAO.
 * One instance per process, built on first use from the SDK's database once the application has
 * set up the SDK ([ActivityMapLoader.appContext]); every accessor gives null before that, or while
 * the database cannot be opened. (CommonAdsRepositoryProvider builds the same from the app class.)
 */
open class AdConfigRepository(commonFileDao: IKSdkDbDAO) : AdRepository(commonFileDao) {
    companion object {
        /** The built instance (Java callers set it); null until built. */
        @JvmField
        @Volatile
        var instance: AdConfigRepository? = null

        /** The instance, building it now if needed; null when the database is unavailable. */
        fun getInstance(): AdConfigRepository? = instance ?: synchronized(this) {
            instance ?: ActivityMapLoader.appContext
                ?.let { runCatching { IKSdkRoomDB.getInstance(it)?.commonAdsDao() }.getOrNull() }
                ?.let { AdConfigRepository(it) }
                ?.also { instance = it }
        }

        /** Same as [getInstance], for callers that name it this way. */
        fun instanceOrNull(): AdConfigRepository? = getInstance()
    }
}
