/*
 * Sorts a list of loaded ads in place with LoadedAdPriorityComparator and reports the outcome as a
 * Result instead of throwing.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class SortAdsLambda : Function1<List<IKSdkBaseLoadedAd>, Result<Unit>> {
    override operator fun invoke(list: List<IKSdkBaseLoadedAd>): Result<Unit> {
        return try {
            // Lists of zero or one ad are left untouched and still yield success.
            if (list.size > 1) {
                (list as MutableList<IKSdkBaseLoadedAd>).sortWith(LoadedAdPriorityComparator())
            }
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SortAdsLambda()
    }
}
