/*
 * Constant log text for loadAd when the none ika01 case has no data.
 */
package com.google.ik_sdk.load

internal object NoneIka01NoDataLogLambda : () -> String {
    override fun invoke(): String = "loadAd none ika01 no data"
}
