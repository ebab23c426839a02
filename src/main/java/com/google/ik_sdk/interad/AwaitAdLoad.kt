/*
 * Hands the deferred to a load listener and returns loadAd's own result.
 */
package com.google.ik_sdk.interad

import com.google.ik_sdk.load.AdConfigHolder
import kotlinx.coroutines.CompletableDeferred

internal suspend fun AwaitAdLoad(deferred: CompletableDeferred<Boolean>): Boolean? =
    AdConfigHolder.loadAd(DeferredLoadListener(deferred))
