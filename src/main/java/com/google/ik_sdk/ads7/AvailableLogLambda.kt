/*
 * Supplies, on demand, the log text saying the network is available.
 */
package com.google.ik_sdk.ads7

internal object AvailableLogLambda : Function0<String> {
    override fun invoke(): String = "Applovin has available"
}
