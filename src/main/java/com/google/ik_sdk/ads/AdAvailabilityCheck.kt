/*
 * Answers whether a production ad configuration is present for one format and screen, by asking
 * the controller's production data repository.
 */
package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import ads2.AdsController

// True when a production config exists for the given format and screen.
suspend fun checkAdAvailability(
    format: IKAdFormat,
    screen: String,
): Boolean {
    // Inter and reward use their own lookups, the listed widget formats share one lookup keyed by
    // format, and any other format yields false.
    return when (format) {
        // When prodDataRepository() returns null, the safe call gives null, so the comparison
        // yields false instead of throwing.
        IKAdFormat.INTER -> AdsController.prodDataRepository()?.findProdInterDetail(screen) != null
        IKAdFormat.NATIVE -> AdsController.prodDataRepository()?.findProdWidgetDetailByFormat(IKAdFormat.NATIVE, screen) != null
        IKAdFormat.NATIVE_BANNER -> AdsController.prodDataRepository()?.findProdWidgetDetailByFormat(IKAdFormat.NATIVE_BANNER, screen) != null
        IKAdFormat.BANNER -> AdsController.prodDataRepository()?.findProdWidgetDetailByFormat(IKAdFormat.BANNER, screen) != null
        IKAdFormat.REWARD -> AdsController.prodDataRepository()?.findProdRewardDetail(screen) != null
        IKAdFormat.BANNER_INLINE -> AdsController.prodDataRepository()?.findProdWidgetDetailByFormat(IKAdFormat.BANNER_INLINE, screen) != null
        IKAdFormat.MREC -> AdsController.prodDataRepository()?.findProdWidgetDetailByFormat(IKAdFormat.MREC, screen) != null
        IKAdFormat.NATIVE_FULL -> AdsController.prodDataRepository()?.findProdWidgetDetailByFormat(IKAdFormat.NATIVE_FULL, screen) != null
        // A new widget format must be added here explicitly, or it falls through to false.
        IKAdFormat.BANNER_COLLAPSE -> AdsController.prodDataRepository()?.findProdWidgetDetailByFormat(
            IKAdFormat.BANNER_COLLAPSE,
            screen
        ) != null
        else -> false
    }
}
