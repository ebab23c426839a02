package com.google.ik_sdk.ads2

import com.google.ik_sdk.loader.NoFillLoader
import com.dortalor.android.sdk.data.dto.AdNetwork

/** The Ad Manager interstitial loader. */
open class InterstitialAdLoader : NoFillLoader(AdNetwork.AD_MANAGER, "inter") {
    companion object {
        /** Logs a failed load of [loader]. */
        fun logFailure(loader: InterstitialAdLoader, message: String) = loader.logMessage(message)
    }
}
