/*
 * Constant log text for loadAd when the none ika01 case is in its running state.
 */
package com.google.ik_sdk.load

internal object NoneIka01RunningLogLambda : () -> String {
    override fun invoke(): String = "loadAd none ika01 running"
}
