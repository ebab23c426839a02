/*
 * Maps ad format keys to ad type names, merging variants like banner_inline into one.
 */
package com.google.ik_sdk.ads4

// Maps ad format keys to ad type names.
internal object AdFormatMapper {
    /**
     * Matching is exact and case-sensitive, so "Inter" or any unlisted key yields "other".
     */
    fun toAdTypeName(adFormat: String): String = when (adFormat) {
        "inter" -> "interstitial"
        "reward", "rewarded_inter" -> "rewarded_video"
        "open" -> "open_Ad"
        "banner", "banner_inline", "banner_collapse" -> "banner"
        "native", "native_banner", "native_full" -> "native"
        "audio_icon" -> "audio"
        else -> "other"
    }
}
