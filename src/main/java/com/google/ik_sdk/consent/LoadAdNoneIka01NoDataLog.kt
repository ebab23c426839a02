/*
 * Function object that returns a fixed loadAd ika01 message for the no-data case.
 */
package com.google.ik_sdk.consent

internal object LoadAdNoneIka01NoDataLog : () -> Any {
    override fun invoke(): Any = "loadAd none ika01 no data"
}
