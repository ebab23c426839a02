/*
 * Zero-argument lambda holding a nullable price callback, and invoking it has no effect.
 */
package com.google.ik_sdk.billing

import callbacks.PriceCallback

class NoOpUnitLambda(
    listener: PriceCallback?
) : () -> Unit {
    var listener: PriceCallback? = null

    override fun invoke() {
    }
}
