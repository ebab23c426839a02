/*
 * Supplies each rewarded ad loader a fixed format name and a cache key built from its ad network.
 */
package com.google.ik_sdk.ads5

import com.google.ik_sdk.loader.AdLoader2
import com.dortalor.android.sdk.data.dto.AdNetwork

abstract class BaseRewardedAd(adNetwork: AdNetwork) : AdLoader2(adNetwork) {

    final override fun adCacheKey(): String = "reward_${adNetwork}"

    final override fun adFormat(): String = "reward"
}
