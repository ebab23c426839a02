package com.google.ik_sdk.billing

import callbacks.PriceCallback

/**
 * Lambda function used as a callback placeholder with no operation.
 */
class NoopCallbackLambda(
    priceCallback: PriceCallback?
) : Function0<Unit> {

    override fun invoke() {
        // No-op implementation
    }
}
