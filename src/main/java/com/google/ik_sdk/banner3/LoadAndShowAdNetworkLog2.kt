/*
 * Constant log text for the load-and-show network path, supplied as a () -> String.
 */
package com.google.ik_sdk.banner3

internal object LoadAndShowAdNetworkLog2 : () -> String { override fun invoke(): String = "loadAndShowAdNetwork" }
