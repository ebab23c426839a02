package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError

// HANDLER: Delivers an ad-show failure straight to the downstream widget-ad listener's onAdShowFail.
internal fun WidgetAdCallback2.adShowFailDeliverRoutine(error: IKAdError) {
    // The error passes through unchanged; nothing is logged or tracked here.
    onAdShowFail(error)
}
