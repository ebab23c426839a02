package com.dortalor.android.sdk.ads.model

/**
 * A house-ad (DortaLor) load or show failure: a code and a message. The companion holds the
 * SDK's own failures.
 */
data class DortaLorAdError(val code: Int, val message: String) {
    companion object {
        val UNKNOWN = DortaLorAdError(0, "Unknown error")
        val AD_UNIT_INVALID = DortaLorAdError(1, "Ad unit is invalid")
        val AD_RESPONSE_INVALID = DortaLorAdError(2, "Ad response is invalid")
        val AD_VIEW_INVALID = DortaLorAdError(3, "Ad view is invalid")
        val ERROR_AD_LOAD_FAIL = DortaLorAdError(4, "Ad failed to load")
        val DECRYPT_ERROR = DortaLorAdError(5, "Decrypting the ad failed")
        val ENCRYPT_ERROR = DortaLorAdError(6, "Encrypting the request failed")
        val AD_NOT_AVAILABLE = DortaLorAdError(7, "No ad available")
        val AD_TIME_OUT = DortaLorAdError(8, "Ad request timed out")
        val CONTEXT_INVALID = DortaLorAdError(9, "Context is invalid")
    }
}
