/*
 * Function object that always returns the show-network log tag.
 */
package com.google.ik_sdk.nativead

object ShowAdNetworkTag : () -> String {
    override fun invoke(): String {
        return "showAdNetwork"
    }
}
