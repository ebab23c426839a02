package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/**
 * Chuyển `onAdShowFail(error)` cho callback của widget (nếu có).
 */
internal class AdShowFailCoroutine2(
    private val core: IKWidgetAdViewCore,
    private val error: IKAdError,
) {
    suspend operator fun invoke() {
        // Does nothing when the widget has no adShowCallback.
        core.adShowCallback?.onAdShowFail(error)
    }
}
