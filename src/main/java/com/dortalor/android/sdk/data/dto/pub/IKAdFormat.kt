package com.dortalor.android.sdk.data.dto.pub

/**
 * The ad formats a screen can ask for; [value] is the name the remote config uses in `adFormat`.
 */
enum class IKAdFormat(val value: String) {
    BANNER("banner"),
    BANNER_INLINE("banner_inline"),
    BANNER_COLLAPSE("banner_collapse"),
    MREC("mrec"),
    NATIVE("native"),
    NATIVE_BANNER("native_banner"),
    NATIVE_FULL("native_full"),
    INTER("inter"),
    REWARD("reward"),
}
