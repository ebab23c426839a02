/*
 * Constant log message provider, used when today's local inter adapters are loaded.
 */
package com.google.ik_sdk.load

internal object LoadAdLog : () -> Any {
    override fun invoke(): Any {
        return "loadAd ika01"
    }
}
