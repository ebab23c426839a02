/*
 * A predicate that matches a loaded ad by equals against the one ad it holds.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class AdMatchPredicate(private val ad: IKSdkBaseLoadedAd) : (IKSdkBaseLoadedAd) -> Boolean {
    override fun invoke(it: IKSdkBaseLoadedAd) = it == ad
}
