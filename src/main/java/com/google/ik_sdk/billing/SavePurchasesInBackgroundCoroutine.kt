/*
 * Runs savePurchasesCoroutine on Dispatchers.IO and suspends the caller until it completes.
 */
package com.google.ik_sdk.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PreferenceCache.savePurchasesInBackgroundCoroutine(): Unit = withContext(Dispatchers.IO) {
    this@savePurchasesInBackgroundCoroutine.savePurchasesCoroutine()
}
