/*
 * Supplies fixed log text marking a normal-ad load-and-show.
 */
package com.google.ik_sdk.banner3

internal object LoadAndShowLog2 : () -> String {
    override fun invoke(): String {
        return "showAdNormal_ loadAndShow"
    }
}
