/*
 * Log text showing the manager's current ad type on refresh.
 */
package com.google.ik_sdk.ads3

class RefreshLog(private val manager: AdManager) : Function0<String> {
    override fun invoke() = "refresh=${manager.getAdType()}"
}
