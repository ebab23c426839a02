package com.google.ik_sdk.admob

import com.google.ik_sdk.loader.NoFillLoader
import com.dortalor.android.sdk.data.dto.AdNetwork

/** The AdMob interstitial loader. */
open class NetworkProvider : NoFillLoader(AdNetwork.AD_MOB, "inter") {
    companion object {
        /** Logs [message] under [loader]'s tag. */
        fun logDebug(loader: NetworkProvider, message: String) = loader.logMessage(message)
    }
}
