/*
 * Fixes open-format loaders to format open and a cache key of open_ plus the network's string
 * form; both methods are final.
 */
package com.google.ik_sdk.consent

import com.google.ik_sdk.loader.AdLoader2
import com.dortalor.android.sdk.data.dto.AdNetwork

abstract class BaseOpenAd(adNetwork: AdNetwork) : AdLoader2(adNetwork) {
    final override fun adCacheKey(): String {
        return "open_${adNetwork}"
    }

    final override fun adFormat(): String {
        return "open"
    }
}
