/*
 * Function object that returns a fixed log message about loadAd with ika01.
 */
package com.google.ik_sdk.consent

internal object LoadAdNoneIka01Log : () -> Any {
    override fun invoke(): Any = "loadAd none ika01"
}
