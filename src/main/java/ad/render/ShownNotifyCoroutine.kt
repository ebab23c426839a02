package ad.render

import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/**
 * Báo `onAdShowed()` cho callback của widget (nếu có).
 */
internal class ShownNotifyCoroutine(
    private val core: IKWidgetAdViewCore,
) {
    suspend operator fun invoke() {
        // Does nothing when the widget has no adShowCallback.
        core.adShowCallback?.onAdShowed()
    }
}
