// Stand-in for BidMachine's analytics settings, event and helpers (io.bidmachine.analytics.AnalyticsConfig, Utils, entity.Event).
package io.bidmachine.analytics

import android.content.Context

class AnalyticsConfig(
    val context: Context,
    val requestUrl: String,
    val intervalMs: Long = 30_000L,
    val eventBatchSize: Int = 10,
    val eventBatchMaxSize: Int = 50,
)

object Utils {
    /** Cuts the list into consecutive chunks of at most size elements. */
    @JvmStatic
    fun <T> split(list: List<T>, size: Int): List<List<T>> = list.chunked(maxOf(1, size))
}
