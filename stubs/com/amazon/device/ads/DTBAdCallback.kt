// Stand-in for Amazon APS's bid callback (com.amazon.device.ads.DTBAdCallback) and its response and error types.
package com.amazon.device.ads

interface DTBAdCallback {
    fun onSuccess(dtbAdResponse: DTBAdResponse)

    fun onFailure(adError: AdError)
}

open class DTBAdResponse(val bidInfo: String? = null)

class AdError(val code: ErrorCode, val message: String?) {
    enum class ErrorCode { NO_FILL, NETWORK_ERROR, INTERNAL_ERROR, REQUEST_ERROR }

    override fun toString(): String = "AdError($code, $message)"
}

enum class AdType { DISPLAY, VIDEO, INTERSTITIAL }
