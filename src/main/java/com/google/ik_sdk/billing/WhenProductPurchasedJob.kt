package com.google.ik_sdk.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The job PurchaseResultListener launches when the connect-time purchase check fails: whenProductPurchased. */
class WhenProductPurchasedCoroutine(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = whenProductPurchased()
}

/** The job PurchaseResultListener launches when the connect-time purchase check succeeds: whenProductPurchasedCoroutine2. */
class WhenProductPurchasedCoroutine2(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = whenProductPurchasedCoroutine2()
}
