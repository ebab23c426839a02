/*
 * A no-argument function object that always returns "start".
 */
package com.google.ik_sdk.ads

object StartLabel : () -> String {
    override fun invoke(): String {
        return "start"
    }
}
