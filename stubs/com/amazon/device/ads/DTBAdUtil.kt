// Stand-in for Amazon APS's AdMob custom-event helpers (com.amazon.device.ads.DTBAdUtil, DtbCommonUtils, DtbSharedPreferences).
package com.amazon.device.ads

import android.os.Bundle
import java.util.UUID

object DTBAdUtil {
    /** Builds the custom-event bundle the banner loader reads back. */
    @JvmStatic
    fun createAdMobBannerRequestBundle(slotUuid: String, width: Int, height: Int): Bundle = Bundle().apply {
        putString("amazon_custom_event_slot_uuid", slotUuid)
        putInt("amazon_custom_event_width", width)
        putInt("amazon_custom_event_height", height)
        putString("amazon_custom_event_request_id", UUID.randomUUID().toString())
    }

    /** Without a bid there is no price point to match. */
    @JvmStatic
    fun validateSinglePriceAdMobCustomEvent(appKey: String?, renderingBundle: Bundle?): Boolean =
        !appKey.isNullOrEmpty() && renderingBundle != null && !renderingBundle.isEmpty
}

object DtbCommonUtils {
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
}

object DtbSharedPreferences {
    private val values = HashMap<String, Any?>()

    @JvmStatic
    fun clearStorage() {
        synchronized(values) { values.clear() }
    }
}
