// Stand-in for Moloco's ad format list (com.moloco.sdk.publisher.AdFormatType).
package com.moloco.sdk.publisher

enum class AdFormatType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    NATIVE_SMALL_IMAGE,
    NATIVE_MEDIUM_IMAGE,
    NATIVE_MEDIUM_VIDEO,
}
