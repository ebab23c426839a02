package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandlerImpl

// The link handler is accepted but not kept by the config.
internal class NativeAdConfig(
    val nativeAdViewProvider: NativeAdViewProvider,
    nativeAdLinkHandler: ExternalLinkHandlerImpl,
    val requirements: Requirements,
)
