/*
 * Each invocation returns the fixed log text marking the start of showLoading.
 */
package com.google.ik_sdk.ads3

object ShowLoadingStartLog : () -> String {
    override fun invoke() = "showLoading start"
}
