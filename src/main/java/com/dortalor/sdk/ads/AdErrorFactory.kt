package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/** The error a full-screen ad manager reports before any request has failed. */
object AdErrorFactory {
    fun defaultError(): DortaLorAdError = DortaLorAdError.UNKNOWN
}
