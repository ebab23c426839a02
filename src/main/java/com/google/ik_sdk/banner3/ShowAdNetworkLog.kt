/*
 * Constant log text marking entry into showAdNetwork, shared through one companion instance.
 */
package com.google.ik_sdk.banner3

class ShowAdNetworkLog() : () -> String {
    override fun invoke(): String = "showAdNetwork"

    companion object{
        val instance = ShowAdNetworkLog()
    }
}
