/*
 * A single shared object that supplies a fixed log message marking the start of cached data
 * retrieval.
 */
package com.google.ik_sdk.ads3

internal object DataCacheStartLogLambda : () -> String {
    override fun invoke(): String = "getDataCache start"
}
