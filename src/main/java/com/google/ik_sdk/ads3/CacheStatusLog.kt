/*
 * Lazy log message showing RemoteConfigManager's dataCached flag, read afresh at each invocation.
 */
package com.google.ik_sdk.ads3

internal object CacheStatusLog : () -> String {
    fun describeCacheStatus(): String =
        "dataHasCache=${RemoteConfigManager.isDataCached()}"

    override fun invoke(): String = describeCacheStatus()
}
