package com.google.ik_sdk.billing

import com.google.ik_sdk.io.IoRunnerExt
import kotlinx.coroutines.CoroutineScope

/** Saves the id of the product just purchased. */
class SaveBillingDataJob(private val productId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        IoRunnerExt.ioWithTextUnit("billing_last_purchased_product", productId)
    }
}
