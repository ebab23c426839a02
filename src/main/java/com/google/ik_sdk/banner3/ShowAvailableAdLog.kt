/*
 * Constant log text for showAdNetwork showing an available ad, given through a shared instance.
 */
package com.google.ik_sdk.banner3

class ShowAvailableAdLog() :
    () -> String {
    override fun invoke(): String = "showAdNetwork_ showAvailableAd"

    companion object{
        val instance = ShowAvailableAdLog()
    }
}
