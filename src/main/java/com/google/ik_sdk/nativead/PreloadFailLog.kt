/*
 * Builds the log text for a preload failure; its output is identical to PreloadLoadFailLog.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError

fun PreloadFailLog(error: IKAdError) = "preloadAd_ onAdLoadFail_ $error"
