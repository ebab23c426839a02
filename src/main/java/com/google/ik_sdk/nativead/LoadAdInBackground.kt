/*
 * Runs the AdFormatProvider block for the given unit and listener on the IO dispatcher, suspending
 * the caller until it returns.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.callback.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadAdInBackground(
    adUnitId: String,
    adLoadListener: AdLoadListener
) {
    withContext(Dispatchers.IO, AdFormatProvider(adLoadListener, adUnitId))
}
