package com.dortalor.android.sdk.data.dto.pub

/**
 * Play product kinds; [value] is the type name the billing library uses.
 */
enum class IKProductType(val value: String) {
    INAPP("inapp"),
    SUBS("subs"),
}
