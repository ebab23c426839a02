/*
 * Builds the preload failure log text from the error's string form.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class PreloadFailMessageWithError(val error: IKAdError) : () -> String {
    override fun invoke(): String =
        "preloadAd_ onAdLoadFail_ $error"
}
