/*
 * Suspends until an ad unit request finishes. AdLoadCallback2 holds the continuation, so that
 * callback decides the resumed value.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits the result of an ad unit load operation.
 */
suspend fun awaitAdUnit(
    adUnitId: String,
    manager: FullScreenAdManager,
    context: Context,
    format: DortaLorAdFormat
) = suspendCancellableCoroutine { continuation ->
    val callback = AdLoadCallback2(context, format, manager, continuation)
    // The request runs in AdsExecutor.scope, not in the awaiting coroutine. Cancelling the caller
    // therefore does not cancel this launched job.
    AdsExecutor.scope.launch { AdRequestLambda(adUnitId, callback) }
}
