/*
 * Fixed log text for the load-and-show step of the normal show path, supplied as a () -> String.
 */
package com.google.ik_sdk.banner3

internal object CleanClaimedContinuation : () -> String { override fun invoke(): String = "showAdNormal_ loadAndShow" }
