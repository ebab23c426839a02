// Stands in for Moloco's creative types (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

enum class o_2 {
    VAST,
    MRAID,
    STATIC_IMAGE,
}
