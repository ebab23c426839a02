/*
 * Constant log text for the showAdNetwork showed callback, shared through a companion instance.
 */
package com.google.ik_sdk.banner3

class ShowAdNetworkOnAdShowedLog() : () -> String {
    override fun invoke(): String = "showAdNetwork_ onAdShowed"

    companion object{
        val instance = ShowAdNetworkOnAdShowedLog()
    }
}
