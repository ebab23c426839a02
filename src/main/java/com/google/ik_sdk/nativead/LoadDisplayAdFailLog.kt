/*
 * Builds the log text for a display-ad load failure, using only the error's message rather than
 * the whole error.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError

fun LoadDisplayAdFailLog(error: IKAdError) = "loadDisplayAd onAdLoadFail ${error.message}"
