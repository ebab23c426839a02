package com.dortalor.android.sdk.data.dto.pub

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.android.gms.ads.AdError
import com.applovin.mediation.MaxError

/**
 * An ad load or show failure as the SDK reports it: a code and a message.
 */
data class IKAdError(val code: Int, val message: String) {
    constructor(code: IKSdkErrorCode) : this(code.code, code.message)

    /** A Google Mobile Ads load or show error. */
    constructor(error: AdError) : this(error.code, error.message.orEmpty())

    /** An AppLovin MAX load or show error. */
    constructor(error: MaxError) : this(error.code, error.message)
}
