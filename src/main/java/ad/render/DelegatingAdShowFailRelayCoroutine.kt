/*
 * Suspend block that holds one IKAdError and passes it to the listener's onAdShowFail when it
 * runs, ignoring its scope.
 */
package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope

class DelegatingAdShowFailRelayCoroutine(
    private val listener: DelegatingWidgetAdListener,
    private val error: IKAdError,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onAdShowFail(error)
    }
}
