package ad.render

import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/**
 * Tiếp tục `reloadAd` của widget với `0L`.
 */
internal class AdRetryContinuation(
    private val core: IKWidgetAdViewCore,
) {
    suspend operator fun invoke() {
        // Always reloads with 0L; no value comes from the caller.
        core.reloadAd(0L)
    }
}
