// Stand-in for Moloco's renderer errors (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdRendererErrorCode, InternalShowError).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

enum class AdRendererErrorCode {
    NATIVE_AD_MEDIUM_VIEW_VAST_ASSET_LOAD_ERROR,
    NATIVE_AD_ASSET_LOAD_ERROR,
    AD_NOT_LOADED,
    UNKNOWN,
}

open class InternalShowError(val code: AdRendererErrorCode, val description: String? = null) {
    override fun toString(): String = "InternalShowError($code, $description)"
}
