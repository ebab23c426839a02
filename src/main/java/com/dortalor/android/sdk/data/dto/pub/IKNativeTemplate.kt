package com.dortalor.android.sdk.data.dto.pub

/**
 * The layouts a native ad can be drawn in.
 */
enum class IKNativeTemplate {
    NORMAL_LAYOUT,
    BANNER_LAYOUT,
}
