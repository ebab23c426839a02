/*
 * Builds the log text for a preload failure; LoggingLoadListener uses it on load errors.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError

fun PreloadLoadFailLog(error: IKAdError) = "preloadAd_ onAdLoadFail_ $error"
