/*
 * Each call creates a BidApi proxy from the lazily built shared Retrofit.
 */
package com.dortalor.sdk.ads

internal object ApiServiceFactory {
    val instance : () -> BidApi = {
        ApiClient.retrofitLazy.value.create(BidApi::class.java)
    }
}
