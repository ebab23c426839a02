/*
 * Function object that always returns the load-and-show network log tag.
 */
package com.google.ik_sdk.nativead

object LoadAndShowAdNetworkTag : () -> String {
    override fun invoke(): String {
        return "loadAndShowAdNetwork"
    }
}
