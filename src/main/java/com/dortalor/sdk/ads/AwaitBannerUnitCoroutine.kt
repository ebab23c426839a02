/*
 * Suspends until a banner request for adUnitId completes. The continuation goes to
 * BannerUnitLoadTask, which the request reports to.
 */
package com.dortalor.sdk.ads

import android.content.Context
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits the result of a banner unit load operation.
 */
suspend fun awaitBannerUnit(
    adUnitId: String,
    manager: AdViewController,
    context: Context
) = suspendCancellableCoroutine { continuation ->
    val callback = BannerUnitLoadTask(context, manager, continuation)
    // Launched in AdsExecutor.scope, so the request is not a child of the awaiting coroutine.
    AdsExecutor.scope.launch { AdRequestLambda(adUnitId, callback) }
}
