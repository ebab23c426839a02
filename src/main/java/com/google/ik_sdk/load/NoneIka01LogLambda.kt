/*
 * Supplies the constant log text for loadAd in the none ika01 case.
 */
package com.google.ik_sdk.load

internal object NoneIka01LogLambda : () -> String {
    override fun invoke(): String = "loadAd none ika01"
}
