// Stand-in for Amazon APS's registration entry point (com.amazon.device.ads.AdRegistration): keeps the app key, context, network info and the AdMob bid cache.
package com.amazon.device.ads

import android.content.Context

class AdRegistration private constructor(val appKey: String, context: Context) {
    companion object {
        private var instance: AdRegistration? = null
        private var context: Context? = null
        private var networkInfo: DTBAdNetworkInfo? = null
        private val adMobCache = HashMap<String?, DTBCacheData>()

        /**
         * Only records the key and context, while Amazon's AdRegistration.getInstance also starts
         * the SDK's configuration and initialization.
         */
        @JvmStatic
        fun getInstance(appKey: String, context: Context): AdRegistration {
            val app = context.applicationContext ?: context
            this.context = app
            return instance?.takeIf { it.appKey == appKey } ?: AdRegistration(appKey, app).also { instance = it }
        }

        @JvmStatic
        fun getContext(): Context? = context

        @JvmStatic
        fun setAdNetworkInfo(info: DTBAdNetworkInfo) {
            networkInfo = info
        }

        @JvmStatic
        fun getAdNetworkInfo(): DTBAdNetworkInfo? = networkInfo

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        fun addAdMobCache(requestId: String?, data: DTBCacheData) {
            synchronized(adMobCache) { adMobCache[requestId] = data }
        }

        @JvmStatic
        fun getAdMobCache(requestId: String?): DTBCacheData? = synchronized(adMobCache) { adMobCache[requestId] }

        @JvmStatic
        fun removeAdMobCache(requestId: String?) {
            synchronized(adMobCache) { adMobCache.remove(requestId) }
        }
    }
}
