/*
 * Builds the log text that marks the start of a display-ad load for the given screen.
 */
package com.google.ik_sdk.nativead

fun LoadDisplayAdStartLog(screen: String) = "loadDisplayAd start screen = $screen"
