package com.google.ik_sdk.ads2

import com.google.ik_sdk.loader.NoFillLoader
import com.dortalor.android.sdk.data.dto.AdNetwork

/** The Ad Manager app-open loader. */
open class AdapterImpl : NoFillLoader(AdNetwork.AD_MANAGER, "open") {
    companion object {
        /** Logs a failed load of [loader]. */
        fun logFailure(loader: AdapterImpl, message: String) = loader.logMessage(message)
    }
}
