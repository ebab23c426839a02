/*
 * Empties the ad view's container of child views inside a coroutine; nothing happens when
 * adContainer is null.
 */
package ad.render

import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

class ClearContainerCoroutine(val adView: IKWidgetAdViewCore) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adView.adContainer?.removeAllViews()
    }
}
