/*
 * Builds the log line for a failed display-view show, including the error's string form.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError

fun DisplayAdShowFailLog(error: IKAdError) = "showWithDisplayAdView_ onAdShowFail_ $error"
