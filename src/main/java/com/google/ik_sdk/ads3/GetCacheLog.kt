/*
 * Log message saying, via CoroutineUtils.boolToStatus, whether the cache string is non-empty.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils

class GetCacheLog(
    private val cache: String
) : () -> String {
    override fun invoke(): String {
        return "getCache=${CoroutineUtils.boolToStatus(cache.isNotEmpty())}"
    }
}
