/*
 * Each invocation returns the fixed log text "start".
 */
package com.google.ik_sdk.ads3

object StartLog : () -> String {
    override fun invoke() = "start"
}
