/*
 * Log text naming the ad type when the first-ad load starts.
 */
package com.google.ik_sdk.ads3

class StartLoadLog(private val manager: AdManager) : Function0<String> {
    override fun invoke() = "start load first ads type=${manager.getAdType()}"
}
