/*
 * Maps a loaded ad to its getShowPriority() result, returned as nullable Any.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

object ShowPriorityExtractor2 : (IKSdkBaseLoadedAd) -> Any? {
    override fun invoke(p1: IKSdkBaseLoadedAd): Any? {
        return p1.getShowPriority()
    }
}
