package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Matcher so trùng ad (theo equals). */
internal class LoadedAdMatcher(private val ad: IKSdkBaseLoadedAd) : (IKSdkBaseLoadedAd) -> Boolean {
    /**
     * Compares with equals, so a copy that is equal also matches.
     */
    override fun invoke(candidate: IKSdkBaseLoadedAd): Boolean = candidate == ad
}
