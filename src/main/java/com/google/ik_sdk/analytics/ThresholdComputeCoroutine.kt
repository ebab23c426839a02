/*
 * Fetches a long for key "threshold_rev_ad" on the IO dispatcher, defaulting to 0, and converts it
 * back to a Double threshold.
 */
package com.google.ik_sdk.analytics

import com.google.ik_sdk.io.GetLongPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun thresholdCompute(offset: Double): Double {
    val value = withContext(Dispatchers.IO) { GetLongPref("threshold_rev_ad", 0L)() }
    // Dividing by 1,000,000 undoes the scaling, then the offset is added; for example, 2,500,000
    // with an offset of 0.5 gives 3.0.
    return value / 1_000_000.0 + offset
}
