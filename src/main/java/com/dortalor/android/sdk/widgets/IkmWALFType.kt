package com.dortalor.android.sdk.widgets

/**
 * Which arrangement a full-screen native layout ([IkmWALF]) uses; AUTO_SIZE picks one from the
 * ad's media aspect ratio.
 */
enum class IkmWALFType {
    AUTO_SIZE,
    LANDSCAPE,
    PORTRAIT,
    SQUARE,
}
