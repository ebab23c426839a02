package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

import kotlinx.coroutines.delay

/**
 * Set quảng cáo mới vào widget:
 * huỷ ad hiện tại → delay 500ms → set `currentAd`.
 */
internal class AdSetterCoroutine(
    private val core: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
) {
    suspend operator fun invoke() {
        IKWidgetAdViewCore.destroyAd(core.currentAd)
        // The old ad is destroyed before the 500ms wait, while currentAd still points to it.
        delay(500L)
        core.currentAd = ad
    }
}
