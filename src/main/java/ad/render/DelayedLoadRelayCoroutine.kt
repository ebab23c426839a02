/*
 * Suspend block that ignores its scope and forwards the stored delay to core.a, so that call runs
 * inside whatever coroutine runs the block.
 */
package ad.render

import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

class DelayedLoadRelayCoroutine(
    private val core: IKWidgetAdViewCore,
    private val delay: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        core.a(delay)
    }
}
