/*
 * Passes one loaded ad to the loader's handleLoadedAd each time store runs.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class AdCacheStoreFlow(private val loader: AdLoader2, private val ad: IKSdkBaseLoadedAd) {
    suspend fun store() {
        loader.handleLoadedAd(ad)
    }
}
