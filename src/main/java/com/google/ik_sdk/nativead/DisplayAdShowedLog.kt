/*
 * Builds the fixed log text for a successful show through a display ad view.
 */
package com.google.ik_sdk.nativead

fun DisplayAdShowedLog() = "showWithDisplayAdView_ onAdShowed"
