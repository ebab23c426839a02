/*
 * Holds an optional price callback behind a no-argument lambda interface.
 */
package com.google.ik_sdk.billing

import callbacks.PriceCallback

internal class EmptyCallbackLambda(
private var listener: PriceCallback?,
) : () -> Unit {
    override operator fun invoke() {
    }
}
