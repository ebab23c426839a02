package com.google.ik_sdk.aps

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback

/** Ends a mediation load with a failure: the ad network gets the error under its code and domain. */
object AdErrorReporter {
    fun report(code: Int, message: String, domain: String, callback: MediationAdLoadCallback<*, *>?) {
        callback?.onFailure(AdError(code, message, domain))
    }
}
