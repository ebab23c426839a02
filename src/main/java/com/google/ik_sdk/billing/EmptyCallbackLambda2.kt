/*
 * No-argument function object built around a PriceCallback; invoking it returns Unit.
 */
package com.google.ik_sdk.billing

import callbacks.PriceCallback

internal class EmptyCallbackLambda2(
    callback: PriceCallback
) : () -> Unit {
    override fun invoke() {
        // No action.
    }
}
