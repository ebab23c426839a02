/*
 * Builds the log text for a load-and-show failure, with the whole error interpolated through its
 * string form.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError

fun LoadAndShowFailLog(error: IKAdError) = "loadAndShowAd_ onAdShowFail_ $error"
