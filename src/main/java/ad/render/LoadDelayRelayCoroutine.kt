/*
 * Suspend block that ViewAttachListener passes to h_2.a. When run, it forwards the stored delay to
 * core.a and ignores its scope.
 */
package ad.render

import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

class LoadDelayRelayCoroutine(
    private val core: IKWidgetAdViewCore,
    private val delay: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        core.a(delay)
    }
}
